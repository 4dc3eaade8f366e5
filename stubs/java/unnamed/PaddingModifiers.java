package unnamed;

/** Compose's padding under the names the sign-in form uses. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return ModifierUtils.paddingSym(modifier, horizontal, vertical, mask);
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return ModifierUtils.padding(modifier, all);
    }
}
