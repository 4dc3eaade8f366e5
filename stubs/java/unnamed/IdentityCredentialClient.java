package unnamed;

/** Stand-in for Play services' identity-credential client, bound to its service. */
public abstract class IdentityCredentialClient extends com.google.android.gms.common.internal.a {
}
