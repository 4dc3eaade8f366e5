package unnamed;

/** Stand-in for Compose's background modifiers; and Kotlin's addSuppressed. */
public final class ComposeScreens {
    private ComposeScreens() {
    }

    public static UiModifier background(UiModifier modifier, long color, CornerShape shape) {
        return modifier.then(new BackgroundElement(color, null, shape));
    }

    /** background(brush, shape); bit 2 of mask marks the shape defaulted (a rectangle). */
    public static UiModifier gradientBackground(UiModifier modifier, GradientBrush brush, CornerShape shape, int mask) {
        return modifier.then(new BackgroundElement(ColorValue.UNSPECIFIED, brush, (mask & 2) != 0 ? null : shape));
    }

    public static void addSuppressedSafely(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
