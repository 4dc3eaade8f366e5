package unnamed;

/** Compose's clip under the name the sign-in form uses. */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static UiModifier clip(UiModifier modifier, CornerShape shape) {
        return ClipUtils.clip(modifier, shape);
    }
}
