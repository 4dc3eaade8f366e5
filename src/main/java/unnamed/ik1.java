package unnamed;

/** Steps of a data class's hashCode: adds a field's hash to the running result, then multiplies. */
public final class ik1 {
    private ik1() {
    }

    public static int j(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int k(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
