package unnamed;

/** Compose's weight modifier under its short name. */
public final class b21 extends WeightModifier {
    public b21(float weight, boolean fill) {
        super(weight, fill);
    }
}
