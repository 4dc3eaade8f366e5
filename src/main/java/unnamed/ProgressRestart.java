/*
 * Captures the progress, modifier and flags of one AnimatedProgressBar call, so the composer can
 * run it again.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes AnimatedProgressBar again with its arguments. */
public final class ProgressRestart implements SuspendFunction2 {
    public final int progress;
    public final UiModifier modifier;
    public final int flags;

    public ProgressRestart(int progress, UiModifier modifier, int flags) {
        this.progress = progress;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order differs from the fields: progress, flags with the lowest bit set,
        // then composer, then modifier.
        UiHelpersKt.AnimatedProgressBar(progress, flags | 1, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
