package unnamed;

/** Stand-in for Compose's AccessibilityAction: a label and its action. */
public final class ActionSpec {
    public final String label;
    public final Object action;

    public ActionSpec(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
