package unnamed;

/** A step of a data class's hashCode for an int field. */
public final class Helpers {
    private Helpers() {
    }

    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
