/*
 * An Action0 that reads its state again on each call. Kinds 0 and 1 return the stored eh1 value
 * unchanged, while kind 2 and every other kind return whether the numeric value is above zero.
 */
package unnamed;

public final class DerivedStateSupplier implements Action0 {
    public final int kind;
    public final StateValue state;

    public DerivedStateSupplier(StateValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    eh1 value = (eh1) this.state.getValue();
                    long packedValue = value.a;
                    return value;
                }
            case 1:
                {
                    eb defaults = z42.a;
                    eh1 value = (eh1) this.state.getValue();
                    long packedValue = value.a;
                    return value;
                }
            case 2:
                // For example, 0.5 gives true, while 0, a negative value or NaN gives false.
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() > 0.0f);
            default:
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() > 0.0f);
        }
    }
}
