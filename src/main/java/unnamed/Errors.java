/*
 * Static entry points that raise standard exceptions. The state and argument helpers hand their
 * message to Failures, while noWhenBranch and throwNoElement throw directly.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's throwing helpers (check, require, error), as the code calls them; each always throws. */
public final class Errors {
    private Errors() {
    }

    /**
     * illegalState and badState behave the same, as do the three argument helpers; only their
     * names differ.
     */
    public static void illegalState(String message) {
        Failures.failIllegalState(message);
    }

    public static void badState(String message) {
        Failures.failIllegalState(message);
    }

    public static void illegalArgument(String message) {
        Failures.failIllegalArgument(message);
    }

    public static void badArgument(String message) {
        Failures.failIllegalArgument(message);
    }

    public static void badRequirement(String message) {
        Failures.failIllegalArgument(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Uses a fixed message, so callers cannot pass their own.
     */
    public static void unsupportedType() {
        Failures.unsupported("This type is not supported.");
    }

    /**
     * The message is fixed and says the collection is empty.
     */
    public static void throwNoElement() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
