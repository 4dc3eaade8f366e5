package unnamed;

/** Stand-in for Compose's hoverable modifier (hover is not tracked by this stand-in). */
public final class ClickHandlerElement implements UiModifier {
    public final Action0 enabled;
    public final InteractionSource interactionSource;

    public ClickHandlerElement(Action0 enabled, InteractionSource interactionSource) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
    }
}
