package unnamed;

/** Compose's DefaultScrollableState under its short name: its deltas go to a consumer. */
public final class b50 implements z22 {
    public final hn0 onDelta;

    public b50(hn0 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return (Float) onDelta.invoke(delta);
    }
}
