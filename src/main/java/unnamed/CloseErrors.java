package unnamed;

/** The failure for a value that cannot be closed. */
public final class CloseErrors {
    private CloseErrors() {
    }

    public static void unsupportedType() {
        // The failure is raised by Errors.unsupportedType; nothing is added here.
        Errors.unsupportedType();
    }
}
