package unnamed;

/**
 * Stand-in for the magnifier's layer block over a text field's state; it leaves the layer as it is
 * (the stand-in shows no magnifier).
 */
public final class t6 implements hn0 {
    public final k20 state;
    public final ih1 layoutState;
    public final ih2 value;
    public final q41 selectionManager;
    public final ba2 anchor;

    public t6(k20 state, ih1 layoutState, ih2 value, q41 selectionManager, ba2 anchor) {
        this.state = state;
        this.layoutState = layoutState;
        this.value = value;
        this.selectionManager = selectionManager;
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object layer) {
        return kotlin.Unit.INSTANCE;
    }
}
