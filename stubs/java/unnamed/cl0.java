package unnamed;

/** Compose's FontStyle under its short name. */
public final class cl0 extends FontStyleSpec {
    public cl0(int value) {
        super(value);
    }
}
