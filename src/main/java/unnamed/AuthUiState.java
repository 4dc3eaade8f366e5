package unnamed;

/**
 * The sign-in screen's state: a request running (loading), whether a session is open (signedIn) and
 * the error to show.
 */
public final class AuthUiState extends AuthState {
    public final boolean loading;
    public final boolean signedIn;

    /**
     * While a request runs, loading is true and signedIn is false.
     */
    public AuthUiState(boolean loading, boolean signedIn, String errorMessage) {
        super(errorMessage);
        this.loading = loading;
        this.signedIn = signedIn;
    }
}
