package unnamed;

/** Equality of packed value classes (two floats in a long). */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
