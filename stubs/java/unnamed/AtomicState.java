package unnamed;

/** Stand-in for kotlinx.coroutines' MutableStateFlow, as far as reading and compare-and-set. */
public final class AtomicState {
    private Object value;

    public AtomicState(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value == Equality.NULL_SLOT ? null : value;
    }

    /** Sets update when the value equals expect (nulls given as Equality.NULL_SLOT). */
    public synchronized boolean compareAndSet(Object expect, Object update) {
        Object current = value == null ? Equality.NULL_SLOT : value;
        if (!Equality.areEqual(current, expect)) {
            return false;
        }
        value = update;
        return true;
    }
}
