package unnamed;

/** The reader's account as the resonance section sees it: signed in while a session token is stored. */
public final class SessionAccount {
    public final boolean isLoggedIn() {
        // The session is asked on every call and nothing is kept here, so the answer follows
        // sign-in and sign-out.
        return BackendApi.hasSession();
    }
}
