package unnamed;

/** Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory. */
public final class AtomicStates {
    private AtomicStates() {
    }

    public static AtomicState create(Object initial) {
        return new AtomicState(initial == null ? Equality.NULL_SLOT : initial);
    }
}
