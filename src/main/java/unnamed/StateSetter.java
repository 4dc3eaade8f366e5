package unnamed;

/** A field of the sign-in form writing what it is given into its state (texts and the terms box). */
public final class StateSetter implements UnaryFunction {
    public final MutableValue state;
    public final int kind;

    public StateSetter(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        // The value is stored as given, with no trimming or check. Readers cast it to the type
        // they expect.
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
