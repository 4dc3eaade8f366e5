package unnamed;

/** Stand-in for Compose's clickable made with an indication factory: the same clickable element. */
public final class ClickableFactoryElement implements UiModifier {
    public final Indication indication;
    public final boolean enabled;
    public final Role role;
    public final Action0 onClick;

    public ClickableFactoryElement(Indication indication, boolean enabled, Role role, Action0 onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    public final ClickableElement element() {
        return new ClickableElement(null, indication, false, enabled, null, role, onClick);
    }
}
