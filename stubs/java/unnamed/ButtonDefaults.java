package unnamed;

/** Stand-in for Material's ButtonDefaults: DEFAULT_COLORS, the default colours, and buttonColors. */
public final class ButtonDefaults {
    public static final ButtonColors DEFAULT_COLORS = new ButtonColors(ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED);

    private ButtonDefaults() {
    }

    /**
     * buttonColors(container, content, disabled container): a bit of defaults set marks a colour
     * left to its default, the content colour that reads on the container and the disabled
     * colours at 12 % and 38 % of them.
     */
    public static ButtonColors buttonColors(long container, long content, long disabledContainer, Composer composer, int defaults) {
        long shownContent = (defaults & 2) != 0 ? ColorSchemes.contentColorForCurrent(container, composer) : content;
        // Disabled colours derive from the content colour here, where Material's derive from
        // onSurface.
        long shownDisabled = (defaults & 4) != 0 ? ColorValue.withAlpha(0.12f, shownContent) : disabledContainer;
        return new ButtonColors(container, shownContent, shownDisabled, ColorValue.withAlpha(0.38f, shownContent));
    }
}
