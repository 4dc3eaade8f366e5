package unnamed;

/** Stand-in for Compose's materializeModifier, Color(argb), RectangleShape and the start/top arrangements. */
public final class LayoutSupport {
    public static final CornerShape RECTANGLE = new CornerShape(0, false);
    public static final Arrangement ARRANGE_TOP = new Arrangement(Arrangement.START, 0);
    public static final Arrangement ARRANGE_START = new Arrangement(Arrangement.START, 0);

    private LayoutSupport() {
    }

    /** Composed modifiers are ordinary elements here: the chain is used as it is. */
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }

    public static long colorOf(long argb) {
        return ColorValue.of(argb);
    }
}
