package unnamed;

/** Steps of a data class's hashCode: adds a field's hash to the running result, then multiplies. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixString(int result, int multiplier, String value) {
        // value must not be null. For example, with result 0, multiplier 31 and "a" (hash 97), the
        // result is 3007.
        return (result + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
