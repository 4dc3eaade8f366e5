package unnamed;

/** Compose's background under the name the sign-in form uses. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static UiModifier background(UiModifier modifier, long color, CornerShape shape) {
        return ComposeScreens.background(modifier, color, shape);
    }
}
