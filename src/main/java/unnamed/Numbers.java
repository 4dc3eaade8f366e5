package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's number helpers, as the code calls them. */
public final class Numbers {
    private Numbers() {
    }

    /** The decimal integer the text holds, or null. */
    public static Number parseNumberOrNull(String text) {
        // Kotlin's toIntOrNull: digits beyond int range give null, not a long.
        return StringsKt.toIntOrNull(text);
    }

    /** Kotlin's coerceIn for doubles. */
    public static double clamp(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Two floats' bits in one long, the first in the high 32 bits. */
    public static long packFloats(float first, float second) {
        // The second float is masked so its sign bits cannot fill the high half; (1f, 0f) gives
        // 0x3F80000000000000.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
