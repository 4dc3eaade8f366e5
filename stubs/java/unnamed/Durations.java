package unnamed;

/** Stand-in for Compose's TouchBoundsExpansion companion: its stability flag and None (no expansion, packed 0). */
public final class Durations {
    public static final int stable = 0;
    public static final long DEFAULT_DURATION = 0L;

    private Durations() {
    }
}
