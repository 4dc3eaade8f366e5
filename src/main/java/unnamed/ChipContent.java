/*
 * Composable lambda that forwards its stored content and border flag to f5.h.
 */
package unnamed;

public final class ChipContent implements SuspendFunction2 {
    public final ch2 content;
    public final boolean showBorder;

    /**
     * The changed argument is accepted but never stored.
     */
    public ChipContent(ch2 content, boolean showBorder, int changed) {
        this.content = content;
        this.showBorder = showBorder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed flags from Keys.of(1) replace the incoming changed value, which is read and
        // discarded.
        f5.h(this.content, this.showBorder, composer, Keys.of(1));
        return kotlin.Unit.INSTANCE;
    }
}
