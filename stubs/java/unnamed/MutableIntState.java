package unnamed;

/** Stand-in for Compose's MutableIntState: MutableIntStateRef is one. */
public interface MutableIntState extends MutableState<Integer> {
    default int getIntValue() {
        return getValue();
    }

    default void setIntValue(int value) {
        setValue(value);
    }
}
