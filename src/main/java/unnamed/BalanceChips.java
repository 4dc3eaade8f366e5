package unnamed;

/** The balance chips of the resonance section. */
public final class BalanceChips {
    private BalanceChips() {
    }

    /** A balance chip: the currency's icon, its count and its label (Cœur, Lune, Braise). */
    public static void BalanceChip(String label, int count, int drawable, Composer composer, int changed) {
        // Icon, count and label sit in one row 6 apart, centred vertically.
        Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 6f), Alignments.CENTER_VERTICALLY, composer, 0),
                EmptyModifier.INSTANCE, () -> {
                    // The label is also the icon's content description, so screen readers name the
                    // currency.
                    ListUtils.Image(StateUtils.painterResource(drawable, composer, 0), label, SizeUtils.size(EmptyModifier.INSTANCE, 20f), null,
                            ContentScales.FIT, 1f, composer, 0, 0);
                    TextUi.Text(String.valueOf(count), null, ColorValue.WHITE, TextUnits.sp(16), null, FontWeight.BOLD, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 0);
                    TextUi.Text(label, null, Palette.MUTED, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                });
    }
}
