package unnamed;

/** Stand-in for Firebase Auth's identity toolkit and secure token endpoints. */
public final class IdentityEndpoint extends ApiEndpoint {
    public IdentityEndpoint(String baseUrl, Object context) {
        super(baseUrl, context);
    }
}
