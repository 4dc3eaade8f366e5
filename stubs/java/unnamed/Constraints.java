package unnamed;

/**
 * Stand-in for Compose's Constraints: minimum and maximum width and height in pixels packed in a
 * long, 16 bits each; MAX stands for no bound.
 */
public final class Constraints {
    public static final int MAX = 0xFFFF;

    private Constraints() {
    }

    /**
     * Values are clamped to 0..MAX, so negatives pass as 0 and 65535 or more reads as unbounded;
     * Compose's Constraints throws on negatives.
     */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) clamp(minWidth) << 48 | (long) clamp(maxWidth) << 32 | (long) clamp(minHeight) << 16 | clamp(maxHeight);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(MAX, value));
    }

    public static int minWidth(long c) {
        return (int) (c >>> 48 & MAX);
    }

    public static int maxWidth(long c) {
        return (int) (c >>> 32 & MAX);
    }

    public static int minHeight(long c) {
        return (int) (c >>> 16 & MAX);
    }

    public static int maxHeight(long c) {
        return (int) (c & MAX);
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** The same bounds with no minimum. */
    public static long loose(long c) {
        return of(0, maxWidth(c), 0, maxHeight(c));
    }

    /** Bounds shrunk by the given pixels, as padding does. */
    public static long inset(long c, int horizontal, int vertical) {
        return of(minWidth(c) - horizontal, bound(maxWidth(c), -horizontal), minHeight(c) - vertical, bound(maxHeight(c), -vertical));
    }

    static int bound(int max, int delta) {
        return max == MAX ? MAX : Math.max(0, max + delta);
    }
}
