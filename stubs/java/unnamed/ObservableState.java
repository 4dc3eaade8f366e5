package unnamed;

/** Compose's MutableState under the name view models keep their state by. */
public interface ObservableState<T> extends MutableState<T> {
}
