package unnamed;

/** Stand-in for Material's LocalColorScheme and its colour look-ups; the scheme is the app's night palette. */
public final class ColorSchemes {
    public static final LocalKey LOCAL_SCHEME = new LocalKey("LocalColorScheme",
            new ColorScheme(Palette.ACCENT, Palette.NIGHT, Palette.CARD, Palette.SOFT_TEXT));

    private ColorSchemes() {
    }

    public static long resolveToken(ColorScheme scheme, ColorToken token) {
        return scheme.colors.get(token);
    }

    /** The content colour that goes on a background colour of the scheme, or unspecified for another colour. */
    public static long contentColorIn(ColorScheme scheme, long background) {
        if (background == scheme.colors.get(ColorToken.PRIMARY)) {
            return scheme.colors.get(ColorToken.ON_PRIMARY);
        }
        if (background == scheme.colors.get(ColorToken.SURFACE)) {
            return scheme.colors.get(ColorToken.ON_SURFACE);
        }
        return ColorValue.UNSPECIFIED;
    }

    public static long contentColorForCurrent(long background, Composer composer) {
        long color = contentColorIn((ColorScheme) composer.consume(LOCAL_SCHEME), background);
        return color != ColorValue.UNSPECIFIED ? color : (Long) composer.consume(TextUi.LOCAL_CONTENT_COLOR);
    }
}
