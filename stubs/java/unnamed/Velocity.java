package unnamed;

/** Stand-in for Compose's Velocity: x and y as float bits packed in one long (x high). */
public final class Velocity {
    private Velocity() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String toText(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
