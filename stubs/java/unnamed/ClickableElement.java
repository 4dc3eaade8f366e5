package unnamed;

/** Stand-in for Compose's clickable modifier: a tap runs onClick while enabled. */
public final class ClickableElement implements UiModifier {
    public final InteractionSource interactionSource;
    public final Indication indication;
    public final boolean indicationFromTheme;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Action0 onClick;

    /**
     * Unlike Compose's clickable node, this stub only keeps its arguments and handles no taps
     * itself.
     */
    public ClickableElement(InteractionSource interactionSource, Indication indication, boolean indicationFromTheme, boolean enabled,
            String onClickLabel, Role role, Action0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.indicationFromTheme = indicationFromTheme;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
