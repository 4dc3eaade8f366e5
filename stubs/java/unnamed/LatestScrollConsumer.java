package unnamed;

/** rememberScrollableState's consumer (a Function1 lambda, kind 13): it hands the delta to the latest consumer in a state. */
public final class LatestScrollConsumer implements Action1 {
    public final StateValue state;
    public final int kind;

    public LatestScrollConsumer(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        return ((Action1) state.getValue()).invoke(delta);
    }
}
