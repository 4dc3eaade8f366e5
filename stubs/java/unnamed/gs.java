package unnamed;

/**
 * Stand-in for the magnifier's LaunchedEffect body (kind 13), which follows the selection handle;
 * with no magnifier on screen it has nothing to follow and ends at once.
 */
public final class gs implements ln0 {
    public final k20 state;
    public final int kind;

    public gs(k20 state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
