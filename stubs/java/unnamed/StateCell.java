package unnamed;

/**
 * Stand-in for Compose's snapshot state object: setting a different value (by equals) asks every
 * live composition to recompose on the main thread.
 */
public class StateCell<T> implements MutableStateRef<T>, MutableState<T> {
    private volatile T value;

    public StateCell(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        boolean changed = this.value == null ? value != null : !this.value.equals(value);
        this.value = value;
        if (changed) {
            Recomposer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
