package unnamed;

/** Stand-in for Compose's global prefetch scheduler override: none is set. */
public final class sq1 {
    public static final qq1 a = null;

    private sq1() {
    }
}
