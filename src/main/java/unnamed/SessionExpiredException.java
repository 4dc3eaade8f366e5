package unnamed;

import java.io.IOException;

/** The server refused the session (HTTP 401 or 403): the user has to sign in again. */
public final class SessionExpiredException extends IOException {
    /**
     * It is an IOException, so handlers of I/O failures catch it too.
     */
    public SessionExpiredException(String message) {
        super(message);
    }
}
