package unnamed;

/** Stand-in for Compose's scrollable modifier (the stand-in's layout nodes keep it as an element). */
public final class Scrollables {
    private Scrollables() {
    }

    public static UiModifier scrollable(ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection,
            InteractionSource interactionSource) {
        // Compose's scrollable reads drags and flings into the state; this stub only records its
        // arguments and takes no input itself.
        return new Scrollable(state, orientation, enabled, reverseDirection, interactionSource);
    }

    /** The scrollable element: its state, orientation and switches. */
    public static final class Scrollable implements UiModifier {
        public final ScrollableState state;
        public final Orientation orientation;
        public final boolean enabled;
        public final boolean reverseDirection;
        public final InteractionSource interactionSource;

        Scrollable(ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection, InteractionSource interactionSource) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
            this.reverseDirection = reverseDirection;
            this.interactionSource = interactionSource;
        }
    }
}
