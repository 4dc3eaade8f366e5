package unnamed;

/** Compose's updateChangedFlags under the name some lambdas use (g21.v is it). */
public final class Keys {
    private Keys() {
    }

    public static int of(int flags) {
        return g21.v(flags);
    }
}
