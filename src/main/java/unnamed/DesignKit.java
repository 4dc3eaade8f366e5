package unnamed;

/**
 * The app's design kit: the blocks screens are made of, in the Palette's colours: a section header,
 * a kicker label, a card, a loading box and the offline banner.
 */
public final class DesignKit {
    /**
     * Holds static blocks only and is never instantiated.
     */
    private DesignKit() {
    }

    /** A kicker: the small accent label above a title. */
    public static void Kicker(String label, Composer composer, int changed) {
        // The label is 11 sp bold in the accent colour, with 2 sp between letters.
        TextUi.Text(label, null, Palette.ACCENT, TextUnits.sp(11), null, FontWeight.BOLD, null, TextUnits.sp(2), null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0);
    }

    /** A section header: the kicker-styled title, then the subtitle in large text. */
    public static void SectionHeader(String title, String subtitle, Composer composer, int changed) {
        // The header spans the full width, with 8 dp of padding above and below and none at the
        // sides.
        Layouts.node(composer, ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 0),
                ModifierUtils.paddingEach(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 0f, 8f, 0f, 8f, 0), () -> {
                    Kicker(title, composer, 0);
                    TextUi.Text(subtitle, null, ColorValue.WHITE, TextUnits.sp(24), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 0);
                });
    }

    /** A card: rounded, bordered, padded, its content in a column. */
    public static void Card(ComposableLambda content, Composer composer, int changed) {
        CornerShape shape = Shapes.rounded(22f);
        // The clip comes before the background so the 92% card fill follows the 22 dp corners. The
        // border uses the same shape. The padding is applied last, so the 18 dp inset sits inside
        // the border.
        UiModifier card = ModifierUtils.padding(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), shape), ColorValue.withAlpha(0.92f, Palette.CARD), LayoutSupport.RECTANGLE), 1f,
                ColorValue.withAlpha(0.5f, Palette.BORDER), shape), 18f);
        // The card's children are stacked 8 dp apart.
        Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 8f), Alignments.START, composer, 0), card,
                () -> content.invoke(ScopeInstance.INSTANCE, composer, 0));
    }

    /** The loading box: the ember spinner in a band of the screen. */
    public static void LoadingBox(int changed, Composer composer) {
        // The spinner sits centred in a full-width band with a fixed height of 120 dp.
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.CENTER, false), SizeUtils.height(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 120f),
                () -> UiHelpersKt.LoadingIndicator(0, composer));
    }

    /** The offline banner; with no text (bit 1 of defaults) it says only that the app is offline. */
    public static void OfflineBanner(String text, Composer composer, int changed, int defaults) {
        // A set bit 1 means the caller left the text at its default. A null text gets the same
        // fallback.
        String shown = (defaults & 1) != 0 || text == null ? "Hors connexion" : text;
        CornerShape shape = Shapes.rounded(14f);
        // The clip comes before the 35% highlight fill so the fill keeps the 14 dp corners. The
        // text is inset 12 dp.
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), ModifierUtils.padding(ComposeScreens.background(ClipUtils.clip(
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), shape), ColorValue.withAlpha(0.35f, Palette.HIGHLIGHT), LayoutSupport.RECTANGLE), 12f),
                () -> TextUi.Text(shown, null, Palette.GLOW_RING, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0));
    }
}
