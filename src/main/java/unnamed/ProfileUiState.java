package unnamed;

/**
 * The profile screen's state: loading, signed in, the profile (null before one is loaded), whether
 * it is the cached copy because the refresh failed, and the error to show.
 */
public final class ProfileUiState {
    /**
     * Set while a refresh runs, and the profile shown may still be the previous one.
     */
    public final boolean loading;
    public final boolean signedIn;
    /**
     * null before the first load and again after signing out.
     */
    public final UserProfile profile;
    public final boolean cached;
    public final String errorMessage;

    /**
     * The trailing int is the default-argument mask its callers pass; they pass every
     * value, so it is not read.
     */
    public ProfileUiState(boolean loading, boolean signedIn, UserProfile profile, boolean cached, String errorMessage, int mask) {
        this.loading = loading;
        this.signedIn = signedIn;
        this.profile = profile;
        this.cached = cached;
        this.errorMessage = errorMessage;
    }

    /** The state with loading and the error replaced; the session and the profile shown stay. */
    public static ProfileUiState copyOf(ProfileUiState state, boolean loading, boolean signedIn, boolean cached, UserProfile profile,
            String errorMessage, int mask) {
        return new ProfileUiState(loading, state.signedIn, state.profile, state.cached, errorMessage, 0);
    }
}
