package unnamed;

/** Compose's weight(1f) under the name the sign-in form uses. */
public final class FlexModifiers {
    private FlexModifiers() {
    }

    public static UiModifier weighted() {
        return Weights.fillWeight();
    }
}
