package unnamed;

/** Stand-in for Firebase Auth's provider credential: the provider and its id token. */
public final class ProviderCredential {
    public final String providerId;
    public final String idToken;

    public ProviderCredential(String providerId, String idToken) {
        this.providerId = providerId;
        this.idToken = idToken;
    }
}
