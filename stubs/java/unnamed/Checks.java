package unnamed;

/** Stand-in for Compose's RenderEffect held by a graphics layer (none is drawn by this stand-in). */
public final class Checks {

    /** Play services' Preconditions under this name: checkNotNull, checkArgument, and protobuf's checkNotNull (notNull). */
    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Guava's checkPositionIndex: index must lie in 0..size. */
    public static int checkPositionIndex(int index, int size) {
        // A negative size throws IndexOutOfBoundsException here; Guava throws
        // IllegalArgumentException for it.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    /** Play services' checkNotEmpty. */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Tink's Bytes.concat of two arrays. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
