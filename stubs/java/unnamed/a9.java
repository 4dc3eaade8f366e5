package unnamed;

/** Stand-in for Compose's lambda reading a lazy layout's item provider from its state (kind 8). */
public final class a9 implements Action0 {
    public final StateValue state;
    public final int kind;

    public a9(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
