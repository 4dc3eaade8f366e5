package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Firebase Auth's token-refresh answer handler: passes the new token to its callback. */
public final class TokenResponseHandler implements AuthRpc.Handler {
    public TokenCallback callback;

    @Override
    public void onSuccess(AuthRpc.Response response) {
        callback.onSuccess((SecureToken) response);
    }

    @Override
    public void onFailure(Status status) {
        callback.onFailure(status);
    }
}
