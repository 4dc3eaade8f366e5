package unnamed;

/** Stand-in for Compose's MutableState: a value whose change recomposes the screens that read it. */
public interface MutableState<T> extends StateValue<T> {
    @Override
    T getValue();

    void setValue(T value);
}
