package unnamed;

/**
 * The signed-in session: its token in SessionStore's preferences under BackendApi.TOKEN_KEY, where BackendApi.hasSession()
 * and the API client's authorised calls read it.
 */
public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();

    private SessionRegistry() {
    }

    public final void store(String token) {
        // apply() writes to disk later, but reads of the preferences see the token at once.
        SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, token).apply();
    }

    /** Forgets the session and what was cached with it (the profile). */
    public final void clear() {
        // clear() removes every key in the file, not only the token.
        SessionStore.preferences.edit().clear().apply();
    }
}
