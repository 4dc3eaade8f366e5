package unnamed;

/** Stand-in for Compose's lerp on floats. */
public final class MathUtil {
    private MathUtil() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
