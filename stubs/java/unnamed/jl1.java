package unnamed;

/** Compose's MutableIntState under its short name: MutableIntStateRef is one. */
public interface jl1 extends xd1<Integer> {
    /** getIntValue. */
    default int g() {
        return getValue();
    }

    /** setIntValue. */
    default void h(int value) {
        setValue(value);
    }
}
