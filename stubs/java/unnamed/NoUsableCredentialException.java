package unnamed;

/** Stand-in for AndroidX Credentials' NoCredentialException: no credential the request can use. */
public final class NoUsableCredentialException extends Exception {
    public NoUsableCredentialException(String message) {
        super(message);
    }
}
