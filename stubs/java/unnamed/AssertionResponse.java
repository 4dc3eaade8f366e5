package unnamed;

/** Stand-in for Firebase Auth's verifyAssertion response. */
public final class AssertionResponse {
    public boolean needsConfirmation;
    public String errorMessage;
    public String refreshToken;
    public String idToken;
    public long expiresIn;
    public String providerId;
    public String rawUserInfo;
    public Boolean isNewUser;
    public String email;
    public String tenantId;
    public String providerIdToken;

    public ProviderCredential toCredential() {
        return new ProviderCredential(providerId, providerIdToken);
    }
}
