package unnamed;

/** Stand-in for Compose's updateChangedFlags (this stand-in needs no adjustment). */
public final class Keys {
    private Keys() {
    }

    public static int of(int flags) {
        return flags;
    }
}
