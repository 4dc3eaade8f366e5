/*
 * Pending result for two sign-in binder calls chosen by mode. doExecute casts the client to
 * SignInClientImpl, writes a SignInCallbacks binder and the client's GoogleSignInOptions into a
 * parcel from the service proxy, and transacts it: mode 0 uses code 102 with callbacks kind 0, any
 * other mode code 103 with kind 1. Failures are reported by making the Status itself the result.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInPendingResult extends BasePendingResult {
    public final int mode;

    public SignInPendingResult(ApiClient googleApiClient, int mode) {
        super(googleApiClient);
        this.mode = mode;
        // The client was already handed to the superclass before this check, and the API check
        // tests the shared AuthApis.SIGN_IN_API constant rather than an argument.
        Checks.checkNotNull(googleApiClient, "GoogleApiClient must not be null");
        Checks.checkNotNull(AuthApis.SIGN_IN_API, "Api must not be null");
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // Both branches are empty, so every mode returns the given Status as the failed result.
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
        return status;
    }

    public final void doExecute(com.google.android.gms.common.internal.a apiClient) {
        switch (this.mode) {
            case 0: {
                SignInClientImpl googleSignInClientImpl = (SignInClientImpl) apiClient;
                BinderInterface service = (SignInServiceProxy) googleSignInClientImpl.getService();
                SignInCallbacks callbacks = new SignInCallbacks(this, 0);
                GoogleSignInOptions options = googleSignInClientImpl.signInOptions;
                Parcel parcel = service.obtainParcel();
                parcel.writeStrongBinder(callbacks);
                ParcelHelper.writeTypedObject(parcel, options);
                service.transact(parcel, 102);
                break;
            }
            default: {
                SignInClientImpl googleSignInClientImpl = (SignInClientImpl) apiClient;
                BinderInterface service = (SignInServiceProxy) googleSignInClientImpl.getService();
                SignInCallbacks callbacks = new SignInCallbacks(this, 1);
                GoogleSignInOptions options = googleSignInClientImpl.signInOptions;
                Parcel parcel = service.obtainParcel();
                parcel.writeStrongBinder(callbacks);
                ParcelHelper.writeTypedObject(parcel, options);
                service.transact(parcel, 103);
                break;
            }
        }
    }

    public final void setFailure(Status status) {
        // Rejects status codes of 0 or below, so only a positive failure code reaches setResult
        // through createFailedResult.
        Checks.checkArgument("Failed result must not be success", !(status.statusCode <= 0));
        setResult(createFailedResult(status));
    }
}
