package unnamed;

/** Compose's painterResource under its short name. */
public final class mn2 {
    private mn2() {
    }

    public static PainterRef o(int id, ho0 composer, int changed) {
        return StateUtils.painterResource(id, (Composer) composer, changed);
    }

    /** The touch-bounds expansion AnimatedTaskNode packs, unidentified; no job reaches it: 0 (none). */
    public static long n(int start, int top, int end, int bottom) {
        return 0L;
    }

    /** rememberUpdatedState. */
    public static xd1 s(Object value, ho0 composer) {
        return (xd1) StateUtils.rememberUpdated(value, (Composer) composer);
    }
}
