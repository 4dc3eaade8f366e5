package unnamed;

/** Stand-in for Compose's Offset operators (plus, minus, times) on offsets packed as float bits. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long plus(long first, long second) {
        return PackedOffset.combine(first, second);
    }

    public static long minus(long first, long second) {
        return PackedOffset.combine(first, times(-1f, second));
    }

    public static long times(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) offset) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
