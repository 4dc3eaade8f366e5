/*
 * Captures the menu's open flag, its selected screen, the toggle and select callbacks, the
 * modifier and the flags, so the composer can repeat one RadialMenu call on recomposition.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes RadialMenu again with its arguments. */
public final class RadialMenuRestart implements SuspendFunction2 {
    public final boolean expanded;
    public final MenuDestination selected;
    public final Action0 onToggle;
    public final Action1 onSelect;
    public final UiModifier modifier;
    public final int flags;

    public RadialMenuRestart(boolean expanded, MenuDestination selected, Action0 onToggle, Action1 onSelect, UiModifier modifier, int flags) {
        this.expanded = expanded;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The callbacks are passed on as captured, so taps after a restart reach the same onToggle
        // and onSelect; only the lowest bit of flags is forced on.
        UiHelpersKt.RadialMenu(expanded, selected, onToggle, onSelect, modifier, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
