package unnamed;

/** Equality of packed sizes. */
public final class SizeCompare {
    private SizeCompare() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
