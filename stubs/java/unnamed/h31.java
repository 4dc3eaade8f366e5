package unnamed;

/** Stand-in for Compose's lazy-layout prefetch default (none). */
public final class h31 {
    public static final int a = 0;

    private h31() {
    }
}
