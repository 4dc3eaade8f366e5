package unnamed;

/** Compose's size modifiers under their short names. */
public final class p82 {
    public static final FillModifier c = SizeUtils.FILL_MAX_SIZE;

    private p82() {
    }

    public static UiModifier b(kb1 modifier, float fraction) {
        return SizeUtils.fillMaxWidth((UiModifier) modifier, fraction);
    }

    public static UiModifier c(kb1 modifier, float height) {
        return SizeUtils.height((UiModifier) modifier, height);
    }

    public static UiModifier f(kb1 modifier, float size) {
        return SizeUtils.size((UiModifier) modifier, size);
    }
}
