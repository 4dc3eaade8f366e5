package unnamed;

import java.util.List;

/** Stand-in for AndroidX Credentials' GetCredentialRequest: the options asked for. */
public final class CredentialRequest {
    public final List<GoogleIdOption> credentialOptions;

    public CredentialRequest(List<GoogleIdOption> credentialOptions) {
        this.credentialOptions = credentialOptions;
    }
}
