package unnamed;

/** Compose's materializeModifier, Color(argb), arrangements and RectangleShape under their short name. */
public final class s93 {
    public static final Arrangement a = LayoutSupport.ARRANGE_START;
    public static final Arrangement b = LayoutSupport.ARRANGE_TOP;
    public static final Arrangement d = new Arrangement(Arrangement.SPACE_EVENLY, 0);
    public static final CornerShape q = LayoutSupport.RECTANGLE;

    private s93() {
    }

    public static kb1 G(ho0 composer, kb1 modifier) {
        return LayoutSupport.materialize((Composer) composer, (UiModifier) modifier);
    }

    public static long d(long argb) {
        return LayoutSupport.colorOf(argb);
    }
}
