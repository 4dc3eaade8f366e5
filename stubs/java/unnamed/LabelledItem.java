package unnamed;

/**
 * Stand-in for a Material labelled item (LabelledItem.INSTANCE.a): its content above its label, the whole item
 * clickable; the selected flag draws nothing of its own.
 */
public final class LabelledItem {
    public static final LabelledItem INSTANCE = new LabelledItem();

    public final void a(String label, Boolean selected, iz scope, TriFunction content, Action0 onClick, Composer composer, int changed) {
        UiModifier item = new ClickableElement(null, null, true, true, label, null, onClick);
        Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.CENTER, 4f), Alignments.CENTER_HORIZONTALLY, composer, 0), item, () -> {
            content.apply(ScopeInstance.INSTANCE, composer, 0);
            TextUi.Text(label, null, ColorValue.UNSPECIFIED, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        });
    }
}
