package unnamed;

/** Stand-in for the holder of the defaults DerivedStateSupplier reads. */
public final class z42 {
    public static final eb a = new eb();

    private z42() {
    }
}
