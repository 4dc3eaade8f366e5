package unnamed;

import android.content.SharedPreferences;

/**
 * Holds the "secure_session" preferences, set by the application at start: the signed-in
 * session and what the API client caches with it.
 */
public final class SessionStore {
    /**
     * This is null until the application sets it, and every user reads this field directly.
     */
    public static SharedPreferences preferences;

    private SessionStore() {
    }
}
