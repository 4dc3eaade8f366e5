package unnamed;

import kotlin.Unit;

/** A radial-menu bubble's tap: hands its entry to the menu's callback. */
public final class SelectEntry implements Action0 {
    public final int kind;
    public final Action1 callback;
    public final MenuEntry entry;

    public SelectEntry(int kind, Action1 callback, MenuEntry entry) {
        this.kind = kind;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // The entry handed over is the one fixed when this action was built.
        callback.invoke(entry);
        return Unit.INSTANCE;
    }
}
