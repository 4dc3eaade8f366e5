package unnamed;

/** The collection screen's small blocks: a message card, a pill button and a chip, in the app's colours. */
final class CollectionBlocks {
    private CollectionBlocks() {
    }

    /** A rounded, bordered card holding a column of content, spaced 10 apart. */
    static void card(Composer composer, Runnable content) {
        // One shape for both clip and border, so the border follows the clipped corners.
        CornerShape shape = Shapes.rounded(22f);
        // Order matters: width, clip, 92% card fill and a 1 border at 50%, then 18 padding inside,
        // so content stays within the border.
        UiModifier card = ModifierUtils.padding(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), shape), ColorValue.withAlpha(0.92f, Palette.CARD), LayoutSupport.RECTANGLE),
                1f, ColorValue.withAlpha(0.5f, Palette.BORDER), shape), 18f);
        // Children stack top to bottom, 10 apart, aligned to the start.
        Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 10f), Alignments.START, composer, 0), card, content);
    }

    static void text(String text, long color, int sp, Composer composer) {
        TextUi.Text(text, null, color, TextUnits.sp(sp), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** A pill with a label; a tap runs onClick. Selected pills are filled with the accent colour. */
    static void pill(String label, boolean selected, Action0 onClick, UiModifier modifier, Composer composer) {
        CornerShape shape = Shapes.rounded(15f);
        // The caller's modifier comes first and wraps the pill. Clickable comes before the 14 by
        // 10 padding, so the padding is tappable too.
        UiModifier pill = ModifierUtils.paddingSym(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(modifier, shape),
                selected ? Palette.ACCENT : ColorValue.withAlpha(0.94f, Palette.CARD), LayoutSupport.RECTANGLE), 1f,
                selected ? ColorValue.withAlpha(0.5f, Palette.GLOW_RING) : ColorValue.withAlpha(0.08f, ColorValue.WHITE), shape)
                .then(new ClickableElement(null, null, false, true, null, null, onClick)), 14f, 10f, 0);
        // Selected pills use dark text on the accent colour; the others use white.
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.CENTER, false), pill, () -> TextUi.Text(label, null,
                selected ? Palette.NIGHT : ColorValue.WHITE, TextUnits.sp(12), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0));
    }
}
