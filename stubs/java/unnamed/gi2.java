package unnamed;

/** Compose's TextRange under its short name: start and end packed in a long. */
public final class gi2 {
    public final long packed;

    public gi2(long packed) {
        this.packed = packed;
    }

    /** Whether the range is collapsed (start equals end). */
    public static boolean c(long range) {
        return TextRanges.collapsed(range);
    }
}
