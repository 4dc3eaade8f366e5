package unnamed;

import java.util.EnumMap;

/** Stand-in for Material's ColorScheme: a colour for each token, and the button colours made from it. */
public final class ColorScheme {
    public final EnumMap<ColorToken, Long> colors = new EnumMap<>(ColorToken.class);
    public ButtonColors cachedButtonColors;

    /**
     * Only four tokens are set; Material's ColorScheme has a colour for every token.
     */
    public ColorScheme(long primary, long onPrimary, long surface, long onSurface) {
        colors.put(ColorToken.PRIMARY, primary);
        colors.put(ColorToken.ON_PRIMARY, onPrimary);
        colors.put(ColorToken.SURFACE, surface);
        colors.put(ColorToken.ON_SURFACE, onSurface);
    }
}
