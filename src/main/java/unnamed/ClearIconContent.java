/*
 * Draws a text field's clear button as a composable block: a muted ✕ centred in a clickable box.
 */
package unnamed;

/** The search field's trailing icon (kind 1): "✕", which empties the query. */
public final class ClearIconContent implements Action2 {
    public final ValueHandler onValueChange;
    public final int kind;

    /**
     * The trailing byte is not stored, and invoke does not read kind.
     */
    public ClearIconContent(ValueHandler onValueChange, int kind, byte unused) {
        this.onValueChange = onValueChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A 32-square tap target whose click label is the spoken description; a tap hands an empty
        // string to onValueChange.
        UiModifier button = SizeUtils.size(EmptyModifier.INSTANCE, 32f)
                .then(new ClickableElement(null, null, false, true, "Effacer la recherche", null, () -> onValueChange.invoke("")));
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.CENTER, false), button,
                () -> CollectionBlocks.text("✕", Palette.MUTED, 14, composer));
        return UnitValue.INSTANCE;
    }
}
