package unnamed;

/** Compose's State under its short name: every state of the stand-in is one. */
public interface ya2<T> extends StateValue<T> {
}
