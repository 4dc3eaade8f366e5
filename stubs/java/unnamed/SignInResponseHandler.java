package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Firebase Auth's sign-in answer handler: tells its listener. */
public final class SignInResponseHandler implements AuthRpc.Handler {
    public final Object owner;
    public final AuthListener listener;
    public final int kind;

    public SignInResponseHandler(Object owner, AuthListener listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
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
