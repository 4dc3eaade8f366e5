/*
 * Keeps the arguments of one ComposeChip call so the chip can be drawn again later with a new
 * composer, the chip's own four arguments passed back unchanged.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes ComposeChip again with its arguments. */
public final class ChipRestart implements SuspendFunction2 {
    public final int flags;
    public final Action0 onClick;
    public final UiModifier modifier;
    public final String label;
    public final boolean enabled;

    public ChipRestart(int flags, Action0 onClick, UiModifier modifier, String label, boolean enabled) {
        this.flags = flags;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored: the stored flags go on with their lowest bit set, so
        // flags of 6 become 7.
        UiHelpersKt.ComposeChip(label, enabled, modifier, onClick, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
