package unnamed;

/** Packs a text range's start and end in a long. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}
