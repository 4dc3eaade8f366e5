package unnamed;

/** Stand-in for AndroidX Credentials' GetCredentialResponse. */
public final class CredentialResponse {
    /**
     * Typed as a custom credential only; the AndroidX response holds any Credential.
     */
    public final CustomTypeCredential credential;

    public CredentialResponse(CustomTypeCredential credential) {
        this.credential = credential;
    }
}
