package unnamed;

/** An unidentified packing under its short name. */
public final class mn2 {
    private mn2() {
    }

    /** The touch-bounds expansion AnimatedTaskNode packs, unidentified; no job reaches it: 0 (none). */
    public static long n(int start, int top, int end, int bottom) {
        return 0L;
    }
}
