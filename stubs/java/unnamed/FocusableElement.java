package unnamed;

/** Stand-in for Compose's focusable modifier: the node can take focus. */
public final class FocusableElement implements UiModifier {
    public final InteractionSource interactionSource;

    public FocusableElement(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }
}
