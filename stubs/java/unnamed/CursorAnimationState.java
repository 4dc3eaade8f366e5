package unnamed;

/** Stand-in for Compose's CursorAnimationState: whether the text field's cursor blinks (animate). */
public final class CursorAnimationState {
    public final boolean animate;

    public CursorAnimationState(boolean animate) {
        this.animate = animate;
    }
}
