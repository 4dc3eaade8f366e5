/*
 * Holds an ember count and flags, and on invoke calls UiHelpersKt.EmberRise again with them, with
 * bit 1 of the flags always set.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes EmberRise again. */
public final class EmberRestart implements SuspendFunction2 {
    public final int emberCount;
    public final int flags;

    public EmberRestart(int emberCount, int flags) {
        this.emberCount = emberCount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHelpersKt.EmberRise(emberCount, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
