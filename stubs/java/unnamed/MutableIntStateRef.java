package unnamed;

/** Stand-in for Compose's MutableIntState. */
public final class MutableIntStateRef extends StateCell<Integer> implements MutableIntState {
    public MutableIntStateRef(int value) {
        super(value);
    }

    public final Integer boxedValue() {
        return getValue();
    }
}
