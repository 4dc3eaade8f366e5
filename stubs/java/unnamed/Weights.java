package unnamed;

/** Stand-in for Compose's weight(1f): an equal share of what the other children leave. */
public final class Weights {
    private Weights() {
    }

    public static UiModifier fillWeight() {
        return new WeightModifier(1f, true);
    }
}
