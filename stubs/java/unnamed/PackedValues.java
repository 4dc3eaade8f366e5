package unnamed;

/** Compares two packed long values (a value class's equality). */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
