/*
 * Holds the title, subtitle, modifier and flags of one ListItemTwoLine call, so the composer can
 * repeat that call on recomposition.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes ListItemTwoLine again with its arguments. */
public final class ListItemRestart implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final UiModifier modifier;
    public final int flags;
    public final int kind;

    public ListItemRestart(String title, String subtitle, UiModifier modifier, int flags, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the lowest bit of flags is forced on before the call; title and subtitle go through
        // as captured.
        UiHelpersKt.ListItemTwoLine(title, subtitle, modifier, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
