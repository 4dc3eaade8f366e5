package unnamed;

/** Stand-in for Firebase Auth's AuthResult implementation: the user signed in. */
public final class AuthResultImpl {
    public final AuthUser user;

    public AuthResultImpl(AuthUser user) {
        this.user = user;
    }
}
