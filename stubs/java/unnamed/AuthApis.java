package unnamed;

/** Stand-in for Play services' Auth API entry points: the Google sign-in API. */
public final class AuthApis {
    public static final Object SIGN_IN_API = new Object();

    private AuthApis() {
    }
}
