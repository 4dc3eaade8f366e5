package unnamed;

/** Compose's fillMaxWidth under the name the sign-in form uses. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier fillWidth(UiModifier modifier, float fraction) {
        return SizeUtils.fillMaxWidth(modifier, fraction);
    }
}
