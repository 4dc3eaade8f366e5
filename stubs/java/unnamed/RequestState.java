package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Firebase Auth's R8-merged call state: endpoints and key, or a sign-in awaiting account info. */
public final class RequestState implements AuthRpc.Handler {
    public Object primary;
    public Object secondary;
    public Object key;
    public Object detail;
    public Object flag;
    public Object extra;
    public Object token;

    @Override
    public void onSuccess(AuthRpc.Response response) {
        if (primary instanceof TokenCallback) {
            ((TokenCallback) primary).onSuccess((SecureToken) token);
        }
        if (key instanceof AuthListener) {
            ((AuthListener) key).onSuccess(response);
        }
    }

    @Override
    public void onFailure(Status status) {
        if (key instanceof AuthListener) {
            ((AuthListener) key).onFailure(new AuthContext(status, (ProviderCredential) extra, null, null));
        }
    }
}
