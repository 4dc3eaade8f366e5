package unnamed;

import kotlin.Unit;

/** Recomposes RadialMenu again with its arguments. */
public final class RadialMenuRestart implements SuspendFunction2 {
    public final boolean expanded;
    public final MenuDestination selected;
    public final Action0 onSelect;
    public final Action1 onDismiss;
    public final UiModifier modifier;
    public final int flags;

    public RadialMenuRestart(boolean expanded, MenuDestination selected, Action0 onSelect, Action1 onDismiss, UiModifier modifier, int flags) {
        this.expanded = expanded;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHelpersKt.RadialMenu(expanded, selected, onSelect, onDismiss, modifier, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
