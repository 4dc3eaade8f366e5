package unnamed;

/** The balance chips of the resonance section, and Compose's border (w). */
public final class BalanceChips {
    private BalanceChips() {
    }

    public static UiModifier w(UiModifier modifier, float width, long color, CornerShape shape) {
        return DrawUtils.border((UiModifier) modifier, width, color, shape);
    }

    /** A balance chip: the currency's icon, its count and its label (Cœur, Lune, Braise). */
    public static void BalanceChip(String label, int count, int drawable, Composer composer, int changed) {
        Composer c0 = (Composer) composer;
        Layouts.node(c0, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 6f), Alignments.CENTER_VERTICALLY, c0, 0),
                EmptyModifier.INSTANCE, () -> {
                    ListUtils.Image(StateUtils.painterResource(drawable, c0, 0), label, SizeUtils.size(EmptyModifier.INSTANCE, 20f), null,
                            ContentScales.FIT, 1f, c0, 0, 0);
                    TextUi.Text(String.valueOf(count), null, ColorValue.WHITE, TextUnits.sp(16), null, FontWeight.BOLD, null, 0L, null, 0L,
                            0, false, 0, 0, null, c0, 0, 0, 0);
                    TextUi.Text(label, null, Palette.MUTED, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c0, 0, 0, 0);
                });
    }
}
