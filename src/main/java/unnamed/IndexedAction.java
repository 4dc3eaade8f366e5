package unnamed;

/** A chip's click (kind 7): hands its value (the SearchMode) to the callback. */
public final class IndexedAction implements ClickAction {
    public final int kind;
    public final ValueHandler callback;
    public final Object value;

    public IndexedAction(int kind, ValueHandler callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // The value is handed over uncast, so the callback must accept whatever was stored.
        callback.invoke(value);
        return UnitValue.INSTANCE;
    }
}
