/*
 * Composable lambda that passes its stored colors, selected flag and callback to mr1.n.
 */
package unnamed;

public final class ItemContent implements SuspendFunction2 {
    public final mr1 colors;
    public final boolean selected;
    public final Action0 callback;

    public ItemContent(mr1 colors, boolean selected, Action0 callback, int changed) {
        this.colors = colors;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed flags from Keys.of(1) are used; the changedArg value is read and ignored.
        int changedFlags = Keys.of(1);
        Action0 callback = this.callback;
        mr1.n(this.colors, this.selected, callback, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
