/*
 * Static helpers that always throw: IllegalArgumentException or IllegalStateException with the
 * given message. The Void-returning variant can stand where an expression is expected.
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateAsVoid(String message) {
        throw new IllegalStateException(message);
    }
}
