package unnamed;

/**
 * A text field's scrollable state: a ScrollableState handing on to another, which can scroll
 * forward while the offset is below the maximum and backward while it is above zero.
 */
public final class vg2 implements z22 {
    public final z22 delegate;
    public final wg2 position;

    public vg2(z22 delegate, wg2 position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return delegate.dispatchRawDelta(delta);
    }

    public boolean canScrollForward() {
        return position.a.g() < position.b.g();
    }

    public boolean canScrollBackward() {
        return position.a.g() > 0f;
    }
}
