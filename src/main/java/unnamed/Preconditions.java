/*
 * Both helpers throw unconditionally with the given message: require an IllegalArgumentException,
 * check an IllegalStateException.
 */
package unnamed;

public abstract class Preconditions {
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void check(String message) {
        throw new IllegalStateException(message);
    }
}
