package unnamed;

/** The app's colours (night backgrounds, ember accents), its theme, and its scrolling lists. */
public final class Palette {
    /**
     * Colours are ARGB; the FF top byte keeps each one opaque.
     */
    public static final long NIGHT = ColorValue.of(0xFF0F0B12L);
    public static final long CARD = ColorValue.of(0xFF1D1620L);
    public static final long BORDER = ColorValue.of(0xFF6B5140L);
    public static final long ACCENT = ColorValue.of(0xFFF0A45DL);
    public static final long HIGHLIGHT = ColorValue.of(0xFF8A3D1CL);
    public static final long GLOW_RING = ColorValue.of(0xFFFFD08AL);
    public static final long MUTED = ColorValue.of(0xFFA39487L);
    public static final long SOFT_TEXT = ColorValue.of(0xFFDCCFC1L);

    private Palette() {
    }

    /** A full-size scrolling list of the items the body adds. */
    public static void renderContent(Action1 body, Composer composer, int changed) {
        LazyLists.column(body, SizeUtils.FILL_MAX_SIZE, composer);
    }

    /** The app's theme around content: its colour scheme and light text. */
    public static void withTheme(ComposableLambda content, Composer composer, int changed) {
        java.util.HashMap<Object, Object> theme = new java.util.HashMap<>();
        // The colour scheme is reset to its default value.
        theme.put(ColorSchemes.LOCAL_SCHEME, ColorSchemes.LOCAL_SCHEME.defaultValue);
        // Text without a colour of its own becomes SOFT_TEXT, light against NIGHT.
        theme.put(TextUi.LOCAL_CONTENT_COLOR, SOFT_TEXT);
        // Both values apply only inside content; changed is not read.
        composer.provide(theme, () -> content.invoke(composer, 0));
    }
}
