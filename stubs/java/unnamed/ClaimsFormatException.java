package unnamed;

/** Stand-in for Firebase Auth's JSON-parsing failure of a token's claims. */
public final class ClaimsFormatException extends Exception {
    public ClaimsFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
