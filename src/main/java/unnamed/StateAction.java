package unnamed;

/** A click on the sign-in form that sets a flag: 27 the sign-in tab, 28 the sign-up tab, 26 toggles the terms. */
public final class StateAction implements NoArgFunction {
    public final MutableValue state;
    public final int kind;

    public StateAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        switch (kind) {
            case 26:
                // The state must hold a non-null Boolean.
                state.setValue(!(Boolean) state.getValue());
                break;
            case 27:
                // false selects sign-in, and true selects sign-up.
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            default:
                // Kinds other than 26, 27 and 28 go to Errors.noWhenBranch.
                Errors.noWhenBranch();
        }
        return UnitValue.INSTANCE;
    }
}
