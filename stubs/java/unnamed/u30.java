package unnamed;

/** Stand-in for kotlinx.coroutines' invokeOnCompletion helper, as a select-await calls it. */
public final class u30 {
    private u30() {
    }

    public static Object x(xy0 job, boolean invokeImmediately, ry0 handler) {
        return null;
    }
}
