package unnamed;

/** Stand-in for Compose's TextRange as an object (a LaunchedEffect key): start and end packed in a long, as TextRanges reads them. */
public final class TextRange {
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }
}
