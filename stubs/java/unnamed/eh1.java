package unnamed;

/** Stand-in for a packed two-float value class (Compose's Offset-like), as DerivedStateSupplier reads its packed long. */
public final class eh1 {
    public final long a;

    public eh1(long packed) {
        this.a = packed;
    }
}
