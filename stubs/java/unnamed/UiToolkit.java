package unnamed;

/** Compose's materializeModifier, Color(argb), RectangleShape and arrangements under the names some screens use. */
public final class UiToolkit {
    public static final Arrangement evenArrangement = new Arrangement(Arrangement.SPACE_EVENLY, 0);
    public static final Arrangement spreadArrangement = new Arrangement(Arrangement.SPACE_BETWEEN, 0);
    public static final Arrangement topArrangement = LayoutSupport.ARRANGE_TOP;
    public static final CornerShape defaultShape = LayoutSupport.RECTANGLE;

    private UiToolkit() {
    }

    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return LayoutSupport.materialize((Composer) composer, modifier);
    }

    public static long color(long argb) {
        return LayoutSupport.colorOf(argb);
    }
}
