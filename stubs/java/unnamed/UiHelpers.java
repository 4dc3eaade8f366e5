package unnamed;

/** Compose helpers under the name the sign-in form uses: Color, materializeModifier, start arrangement, rectangle. */
public final class UiHelpers {
    public static final HorizontalArrangement startArrangement = LayoutSupport.ARRANGE_START;
    public static final CornerShape rectangleShape = LayoutSupport.RECTANGLE;

    private UiHelpers() {
    }

    public static long color(long argb) {
        return LayoutSupport.colorOf(argb);
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return LayoutSupport.materialize((Composer) composer, modifier);
    }
}
