package unnamed;

/** Compose's scrollable modifier under its short name (the stand-in's layout nodes keep it as an element). */
public final class s22 {
    private s22() {
    }

    public static kb1 a(z22 state, uj1 orientation, boolean enabled, boolean reverseDirection, yc1 interactionSource) {
        return new Scrollable(state, orientation, enabled, reverseDirection, interactionSource);
    }

    /** The scrollable element: its state, orientation and switches. */
    public static final class Scrollable implements UiModifier {
        public final z22 state;
        public final uj1 orientation;
        public final boolean enabled;
        public final boolean reverseDirection;
        public final yc1 interactionSource;

        Scrollable(z22 state, uj1 orientation, boolean enabled, boolean reverseDirection, yc1 interactionSource) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
            this.reverseDirection = reverseDirection;
            this.interactionSource = interactionSource;
        }
    }
}
