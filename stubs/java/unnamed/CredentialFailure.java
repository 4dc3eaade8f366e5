package unnamed;

/** Stand-in for AndroidX Credentials' GetCredentialException: a message and its type number. */
public final class CredentialFailure extends Exception {
    public final int type;

    public CredentialFailure(String message, int type) {
        super(message);
        this.type = type;
    }
}
