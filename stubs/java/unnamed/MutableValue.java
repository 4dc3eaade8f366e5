package unnamed;

/** Compose's MutableState under the name the sign-in form uses. */
public interface MutableValue<T> extends MutableState<T> {
}
