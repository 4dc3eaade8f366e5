package unnamed;

/** Compose colour helpers under the name the sign-in form uses. */
public final class ColorValues {
    public static final long primaryColor = Palette.ACCENT;
    public static final long marker = Palette.GLOW_RING;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
