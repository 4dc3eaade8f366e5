package unnamed;

/** Compose's size modifiers under their short names. */
public final class p82 {
    private p82() {
    }

    public static UiModifier b(UiModifier modifier, float fraction) {
        return SizeUtils.fillMaxWidth(modifier, fraction);
    }

    public static UiModifier c(UiModifier modifier, float height) {
        return SizeUtils.height(modifier, height);
    }

    public static UiModifier f(UiModifier modifier, float size) {
        return SizeUtils.size(modifier, size);
    }
}
