package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Firebase Auth's failure details: the status, a credential, the e-mail and the tenant. */
public final class AuthContext {
    public final Status status;
    public final ProviderCredential credential;
    public final String email;
    public final String tenantId;

    public AuthContext(Status status, ProviderCredential credential, String email, String tenantId) {
        this.status = status;
        this.credential = credential;
        this.email = email;
        this.tenantId = tenantId;
    }
}
