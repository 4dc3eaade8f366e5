package unnamed;

/** Stand-in for Google Identity's GetGoogleIdOption: a Google id token for this server client id. */
public final class GoogleIdOption {
    public final String serverClientId;

    public GoogleIdOption(String serverClientId) {
        this.serverClientId = serverClientId;
    }
}
