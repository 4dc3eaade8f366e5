package unnamed;

/** Stand-in for a labelled animation state of a transition, known by its label. */
public final class LabeledValue {
    public final String label;

    public LabeledValue(String label) {
        this.label = label;
    }
}
