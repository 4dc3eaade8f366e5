package unnamed;

/** Stand-in for Compose's onKeyEvent modifier: the handler sees the node's key events. */
public final class KeyInputElement implements UiModifier {
    public final Action1 handler;

    public KeyInputElement(Action1 handler) {
        this.handler = handler;
    }
}
