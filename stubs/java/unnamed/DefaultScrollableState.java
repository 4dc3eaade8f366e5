package unnamed;

/** Stand-in for Compose's DefaultScrollableState: its deltas go to a consumer. */
public final class DefaultScrollableState implements ScrollableState {
    public final hn0 onDelta;

    public DefaultScrollableState(hn0 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return (Float) onDelta.invoke(delta);
    }
}
