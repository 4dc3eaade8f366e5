package unnamed;

/**
 * Stand-in for the text field cursor's LaunchedEffect body (a lambda, kind 13), which makes the
 * cursor visible and starts its blinking; with no cursor drawn it has nothing to do and ends at once.
 */
public final class CursorBlinkEffect implements Action2 {
    public final CursorAnimationState state;
    public final int kind;

    public CursorBlinkEffect(CursorAnimationState state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
