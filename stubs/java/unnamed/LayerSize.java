package unnamed;

/** Stand-in for Compose's Size value class as a graphics layer holds it (unspecified by default). */
public final class LayerSize {
    public static final long DEFAULT = 0x7FC000007FC00000L;

    private LayerSize() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
