package unnamed;

/** A Function1 lambda by kind; kind 13 hands the delta to the latest consumer in a state (rememberScrollableState). */
public final class c9 implements hn0 {
    public final StateValue state;
    public final int kind;

    public c9(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        return ((hn0) state.getValue()).invoke(delta);
    }
}
