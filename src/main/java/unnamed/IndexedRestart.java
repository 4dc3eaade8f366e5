/*
 * Draws one of three parameterless composables again, chosen by kind, passing the stored flags so
 * it restarts with the same inputs.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes one of the parameterless composables again: 1 the intro, 2 its backdrop, 3 the loading indicator. */
public final class IndexedRestart implements SuspendFunction2 {
    public final int flags;
    public final int kind;

    public IndexedRestart(int flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each call sets bit 0 of the flags. Any kind other than 1 or 2 draws the loading
        // indicator.
        if (kind == 1) {
            UiHelpersKt.IntroAnimation(flags | 1, (Composer) composer);
        } else if (kind == 2) {
            UiHelpersKt.KintsugiBackdrop(flags | 1, (Composer) composer);
        } else {
            UiHelpersKt.LoadingIndicator(flags | 1, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
