package unnamed;

import java.io.IOException;

/** The server refused the session (HTTP 401 or 403): the user has to sign in again. */
public final class p62 extends IOException {
    public p62(String message) {
        super(message);
    }
}
