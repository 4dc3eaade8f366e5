package unnamed;

/** Steps of a data class's hashCode for float and int fields: adds the field's hash, then multiplies. */
public final class HashMix {
    private HashMix() {
    }

    public static int floatStep(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    public static int intStep(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
