package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Stand-in for Play services' sign-in client: the options it signs in with. */
public class SignInClientImpl extends com.google.android.gms.common.internal.a {
    public final GoogleSignInOptions signInOptions;

    public SignInClientImpl(GoogleSignInOptions signInOptions) {
        this.signInOptions = signInOptions;
    }
}
