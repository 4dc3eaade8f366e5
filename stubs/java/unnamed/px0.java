package unnamed;

/** Compose's clip under its short name. */
public final class px0 {
    private px0() {
    }

    public static kb1 p(kb1 modifier, CornerShape shape) {
        return ClipUtils.clip((UiModifier) modifier, shape);
    }
}
