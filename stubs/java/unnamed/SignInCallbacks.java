package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for the sign-in callbacks binder a sign-out (kind 0) or revoke (kind 1) call hands the service: a status sets the pending result. */
public final class SignInCallbacks extends android.os.Binder {
    public final SignInPendingResult result;
    public final int kind;

    public SignInCallbacks(SignInPendingResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    public void onStatus(Status status) {
        result.setResult(status);
    }
}
