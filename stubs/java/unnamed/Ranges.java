package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's Float.coerceIn(min, max) under the name the game renderer uses. */
public final class Ranges {
    private Ranges() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
