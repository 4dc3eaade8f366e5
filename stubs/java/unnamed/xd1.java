package unnamed;

/** Compose's MutableState under its short name: every state of the stand-in (StateCell) is one. */
public interface xd1<T> extends MutableState<T>, ya2<T> {
}
