/*
 * Holds every argument of one HorizontalDivider call, so the composer can run the same call again
 * on recomposition.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes HorizontalDivider again with its arguments. */
public final class LineRestart implements SuspendFunction2 {
    public final UiModifier modifier;
    public final float thickness;
    public final long color;
    public final int flags;
    public final int defaults;

    public LineRestart(UiModifier modifier, float thickness, long color, int flags, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the lowest bit of flags is forced on; the other bits, the modifier, thickness,
        // colour and defaults reach HorizontalDivider as they were captured.
        UiHelpersKt.HorizontalDivider(modifier, thickness, color, (Composer) composer, flags | 1, defaults);
        return Unit.INSTANCE;
    }
}
