package unnamed;

/** Stand-in for Google Identity's GoogleIdTokenParsingException. */
public final class IdTokenParsingException extends Exception {
    public IdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
