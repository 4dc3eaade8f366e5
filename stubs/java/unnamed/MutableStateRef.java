package unnamed;

/** Compose's MutableState under another name; every state the stand-in makes is one. */
public interface MutableStateRef<T> extends MutableValue<T> {
}
