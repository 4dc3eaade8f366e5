package unnamed;

/**
 * Stand-in for Compose's Color: an sRGB colour packed in a long as ARGB in the upper 32 bits;
 * 16 (UNSPECIFIED) means none given.
 */
public class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = of(0xFF000000L);
    public static final long WHITE = of(0xFFFFFFFFL);
    public static final long TRANSPARENT = of(0x00000000L);
    public static final long NEUTRAL = of(0xFF888888L);

    /** The stability marker ($stable) Compose's compiler gives its classes: 0, stable. */
    public static final int stable = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long of(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /**
     * Unlike Compose, 0 (TRANSPARENT) also counts as unspecified here; Compose treats only
     * Unspecified so.
     */
    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED && color != 0L;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return of((long) a << 24 | (argb & 0xFFFFFF));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Compose's Color.White under the name the game renderer uses. */
    public static final long LIGHT = WHITE;
}
