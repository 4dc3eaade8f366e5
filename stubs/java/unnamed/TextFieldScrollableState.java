package unnamed;

/**
 * A text field's scrollable state: a ScrollableState handing on to another, which can scroll
 * forward while the offset is below the maximum and backward while it is above zero.
 */
public final class TextFieldScrollableState implements ScrollableState {
    public final ScrollableState delegate;
    public final TextFieldScrollerPosition position;

    public TextFieldScrollableState(ScrollableState delegate, TextFieldScrollerPosition position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return delegate.dispatchRawDelta(delta);
    }

    public boolean canScrollForward() {
        return position.offset.getValue() < position.maximum.getValue();
    }

    public boolean canScrollBackward() {
        return position.offset.getValue() > 0f;
    }
}
