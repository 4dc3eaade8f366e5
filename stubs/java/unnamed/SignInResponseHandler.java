package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Firebase Auth's sign-in answer handler: tells its listener. */
public final class SignInResponseHandler implements AuthRpc.Handler {
    public final AuthListener listener;

    public SignInResponseHandler(Object owner, AuthListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(AuthRpc.Response response) {
        listener.onSuccess(response);
    }

    @Override
    public void onFailure(Status status) {
        listener.onFailure(new AuthContext(status, null, null, null));
    }
}
