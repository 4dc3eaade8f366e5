package unnamed;

/** Compose's Modifier under its short name: a (foldIn), b (all), d (then). */
public interface kb1 {
    Object a(Object initial, SuspendFunction2 operation);

    boolean b(Action1 predicate);

    kb1 d(kb1 other);
}
