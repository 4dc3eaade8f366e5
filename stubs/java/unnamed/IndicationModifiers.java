package unnamed;

/** Stand-in for Compose's indication modifier (the ripple is not drawn by this stand-in). */
public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static UiModifier indication(InteractionSource interactionSource, Indication indication) {
        return EmptyModifier.INSTANCE;
    }
}
