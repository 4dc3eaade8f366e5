package unnamed;

/** Compose's Color under its short name. */
public final class os extends ColorValue {
    public static final long c = ColorValue.WHITE;
    public static final long f = ColorValue.TRANSPARENT;

    public os(long value) {
        super(value);
    }

    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
