package unnamed;

/** The sign-in form's state as the form's body reads it: the error to show, or null. */
public abstract class AuthState {
    public final String errorMessage;

    /**
     * errorMessage is null when there is no error to show.
     */
    protected AuthState(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
