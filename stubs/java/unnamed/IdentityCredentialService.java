package unnamed;

/** Stand-in for Play services' IIdentityCredentialService. */
public interface IdentityCredentialService {
}
