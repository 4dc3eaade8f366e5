package unnamed;

/** Compose's updateChangedFlags under its short name (this stand-in needs no adjustment). */
public final class g21 {
    private g21() {
    }

    public static int v(int flags) {
        return flags;
    }
}
