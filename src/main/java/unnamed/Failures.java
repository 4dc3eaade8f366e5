/*
 * Static helpers, each throwing one unchecked exception type with the caller's message; none of
 * them returns normally.
 */
package unnamed;

public abstract class Failures {
    /**
     * Its Void return type lets a call stand where a returned value is expected, though the method
     * only ever throws.
     */
    public static final Void failIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static final void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
