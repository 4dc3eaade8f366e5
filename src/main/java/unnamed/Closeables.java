package unnamed;

/** Closes a closeable, as Kotlin's use does. */
public final class Closeables {
    private Closeables() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        // A null closeable throws NullPointerException; close's own exception reaches the caller
        // unchanged.
        closeable.close();
    }
}
