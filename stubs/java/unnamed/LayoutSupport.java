package unnamed;

/** Stand-in for Compose's materializeModifier, Color(argb), RectangleShape and the start/top/space-evenly arrangements. */
public final class LayoutSupport {
    public static final CornerShape RECTANGLE = new CornerShape(0, false);
    public static final Arrangement ARRANGE_TOP = new Arrangement(Arrangement.START, 0);
    public static final Arrangement ARRANGE_START = new Arrangement(Arrangement.START, 0);
    public static final Arrangement ARRANGE_SPACE_EVENLY = new Arrangement(Arrangement.SPACE_EVENLY, 0);

    private LayoutSupport() {
    }

    /** Composed modifiers are ordinary elements here: the chain is used as it is. */
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }

    public static long colorOf(long argb) {
        return ColorValue.of(argb);
    }

    /** The colour drawn over a background, alpha blended. */
    public static long compositeOver(long foreground, long background) {
        int fg = ColorValue.toArgb(foreground);
        int bg = ColorValue.toArgb(background);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        int[] out = new int[3];
        for (int i = 0; i < 3; i++) {
            int shift = 16 - 8 * i;
            float f = (fg >> shift & 0xFF) * fa;
            float b = (bg >> shift & 0xFF) * ba * (1 - fa);
            out[i] = a == 0 ? 0 : Math.round((f + b) / a);
        }
        return ColorValue.of((long) Math.round(a * 255) << 24 | out[0] << 16 | out[1] << 8 | out[2]);
    }

    /** A modifier made when composed: here the factory's element itself. */
    public static UiModifier attachFactory(UiModifier modifier, ClickableFactoryElement factory) {
        return modifier.then(factory.element());
    }
}
