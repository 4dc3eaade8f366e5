package unnamed;

/** Stand-in for the text field's magnifier anchor: a, a packed offset, 16 when unspecified. */
public final class ba2 {
    public final long a;

    public ba2(long a) {
        this.a = a;
    }
}
