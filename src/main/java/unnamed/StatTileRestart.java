/*
 * A recompose callback that calls StatTile again with the arguments it captured.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes StatTile again with its arguments. */
public final class StatTileRestart implements SuspendFunction2 {
    public final int index;
    public final String iconText;
    public final int count;
    public final long color;
    public final int flags;

    public StatTileRestart(int index, String iconText, int count, long color, int flags) {
        this.index = index;
        this.iconText = iconText;
        this.count = count;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument goes unused: the captured flags with the lowest bit set are passed
        // in its place.
        UiHelpersKt.StatTile(index, iconText, count, color, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
