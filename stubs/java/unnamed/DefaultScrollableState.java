package unnamed;

/** Stand-in for Compose's DefaultScrollableState: its deltas go to a consumer. */
public final class DefaultScrollableState implements ScrollableState {
    public final Action1 onDelta;

    public DefaultScrollableState(Action1 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return (Float) onDelta.invoke(delta);
    }
}
