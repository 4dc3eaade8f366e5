package unnamed;

/** Compose's Color equality (ULong compare of the packed values) under this name. */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
