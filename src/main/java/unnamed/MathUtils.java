package unnamed;

/** Kotlin's coerceIn for floats and ints, and running an action for the root node. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        // min wins when min > max: clamp(5, 3, 1) gives 3. Unlike coerceIn, this never throws.
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Runs an action for the root node (its scroll set-up). */
    public static void dispatch(RootNode root, int flags, Action0 action) {
        // root and flags are not read; the action runs at once.
        action.invoke();
    }
}
