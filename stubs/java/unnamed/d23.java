package unnamed;

/** Compose's padding modifiers under their short names. */
public final class d23 {
    private d23() {
    }

    public static UiModifier I(UiModifier modifier, float all) {
        return ModifierUtils.padding(modifier, all);
    }

    public static UiModifier L(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.paddingEach(modifier, start, top, end, bottom, mask);
    }
}
