package unnamed;

/** Stand-in for Compose's clip modifier. */
public final class ClipUtils {
    private ClipUtils() {
    }

    public static UiModifier clip(UiModifier modifier, CornerShape shape) {
        return modifier.then(new ClipElement(shape));
    }
}
