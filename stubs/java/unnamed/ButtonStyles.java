package unnamed;

/** Stand-in for Material's ButtonDefaults: the content padding and the colours of a button. */
public final class ButtonStyles {
    public static final PaddingSpec contentPadding = new PaddingSpec(24f, 8f);

    private ButtonStyles() {
    }

    /** colors(container, content); bits 2 and 3 of the mask mark the disabled colours defaulted. */
    public static ButtonColorSet colors(long container, long content, long disabledContainer, UiComposer composer, int defaults) {
        // disabledContainer is ignored here, unlike Material, which uses a given disabled colour.
        return new ButtonColors(container, content, ColorValue.withAlpha(0.12f, content), ColorValue.withAlpha(0.38f, content));
    }
}
