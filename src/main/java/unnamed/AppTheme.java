package unnamed;

/** The design kit (DesignKit) under the name some screens use: a section title is its kicker; the collection's chips take its colours. */
public final class AppTheme {
    public static final long accentColor = Palette.HIGHLIGHT;
    public static final long accentBorderColor = Palette.GLOW_RING;
    public static final long surfaceColor = Palette.CARD;
    public static final long mutedTextColor = Palette.MUTED;

    private AppTheme() {
    }

    /**
     * changed is forwarded as it is; composer must be a Composer, since it is cast.
     */
    public static void sectionTitle(String label, UiComposer composer, int changed) {
        DesignKit.Kicker(label, (Composer) composer, changed);
    }
}
