package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Firebase Auth's token callback. */
public interface TokenCallback {
    void onSuccess(SecureToken token);

    void onFailure(Status status);
}
