package unnamed;

/** App blocks: the intro, a mode chip, a leaderboard row and the leaderboard's empty card. */
public final class AppBlocks {
    /** The leaderboard's empty card ("Le Fog attend encore ses premiers survivants."). */
    public static final ComposableBlock LEADERBOARD_EMPTY_CARD = new ComposableBlock(-1468211539, new ScreenContentLambda(14), false);

    /**
     * Holds only static members and is never instantiated.
     */
    private AppBlocks() {
    }

    /** The intro, shown while the app opens. */
    public static void Intro(int changed, Composer composer) {
        UiHelpersKt.IntroAnimation(changed, composer);
    }

    /** A mode chip: its glyph above its label. */
    public static void ModeChip(String glyph, String label, UiModifier modifier, Composer composer, int changed) {
        // One 14-unit shape clips, fills and borders the chip, so the border follows the rounded
        // corners.
        CornerShape shape = Shapes.rounded(14f);
        // Modifier order matters: clip first, then the card colour at 80% alpha, then a 1-unit
        // border at 40% alpha, then 10 units of padding inside the border.
        Layouts.node(composer, ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, Alignments.CENTER_HORIZONTALLY, composer, 0),
                ModifierUtils.padding(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(modifier, shape), ColorValue.withAlpha(0.8f, Palette.CARD),
                        LayoutSupport.RECTANGLE), 1f, ColorValue.withAlpha(0.4f, Palette.BORDER), shape), 10f), () -> {
                    TextUi.Text(glyph, null, Palette.ACCENT, TextUnits.sp(18), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                    TextUi.Text(label, null, Palette.SOFT_TEXT, TextUnits.sp(11), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                });
    }

    /** A leaderboard row. */
    public static void LeaderboardRow(StatEntry entry, StatMode mode, Composer composer, int changed) {
        // Forwards the entry, mode and changed flags to StatBadge as they are.
        UiHelpersKt.StatBadge(entry, mode, composer, changed);
    }
}
