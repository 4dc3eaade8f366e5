package unnamed;

/** Stand-in for Compose's lambda reading a lazy layout's item provider from its state (kind 8). */
public final class ItemProviderLambda implements Action0 {
    public final StateValue state;
    public final int kind;

    public ItemProviderLambda(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
