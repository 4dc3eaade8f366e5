package unnamed;

/** The ComposeUiNode companion under the name the sign-in form uses. */
public final class UiNodeType {
    public static final UiNodeType COMPANION = new UiNodeType();

    private UiNodeType() {
    }
}
