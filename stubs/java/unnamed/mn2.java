package unnamed;

/** Compose's painterResource under its short name. */
public final class mn2 {
    private mn2() {
    }

    public static PainterRef o(int id, ho0 composer, int changed) {
        return StateUtils.painterResource(id, (Composer) composer, changed);
    }

    /** rememberUpdatedState. */
    public static xd1 s(Object value, ho0 composer) {
        return (xd1) StateUtils.rememberUpdated(value, (Composer) composer);
    }
}
