package unnamed;

/** A content colour as a composition local holds it. */
public final class ii2 {
    public final long a;

    public ii2(long a) {
        this.a = a;
    }
}
