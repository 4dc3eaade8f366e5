package unnamed;

/** Stand-in for Compose's TextUnit: a value in sp as float bits, with its type in the upper half; 0 is unspecified. */
public final class TextUnits {
    private static final long SP = 0x1_0000_0000L;

    private TextUnits() {
    }

    public static long sp(int value) {
        return SP | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    /** The unit's type: 0 unspecified, 1 << 32 sp, 2 << 32 em. */
    public static long typeOf(long unit) {
        return unit & 0xFF_0000_0000L;
    }

    public static boolean isSpecified(long unit) {
        return (unit & 0xFF_0000_0000L) != 0;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
