package unnamed;

/** Material's ButtonDefaults under its short name: a, the default colours, and a(...), buttonColors. */
public final class rm {
    public static final uk1 a = new ButtonColors(ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED);

    private rm() {
    }

    /**
     * buttonColors(container, content, disabled container): a bit of defaults set marks a colour
     * left to its default, the content colour that reads on the container and the disabled
     * colours at 12 % and 38 % of them.
     */
    public static uk1 a(long container, long content, long disabledContainer, ho0 composer, int defaults) {
        long shownContent = (defaults & 2) != 0 ? ColorSchemes.contentColorForCurrent(container, (Composer) composer) : content;
        long shownDisabled = (defaults & 4) != 0 ? ColorValue.withAlpha(0.12f, shownContent) : disabledContainer;
        return new ButtonColors(container, shownContent, shownDisabled, ColorValue.withAlpha(0.38f, shownContent));
    }
}
