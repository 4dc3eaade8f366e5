package unnamed;

/** Stand-in for Compose's TextRange: start and end packed in a long. */
public final class TextRanges {
    public static final long ZERO = 0L;

    private TextRanges() {
    }

    public static boolean collapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
