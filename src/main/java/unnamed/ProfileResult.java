package unnamed;

/** A loaded profile; complete is true when it is the cached copy because the refresh failed. */
public final class ProfileResult {
    public final Object profile;
    /**
     * True for the cached copy after a failed refresh.
     */
    public final boolean complete;

    public ProfileResult(Object profile, boolean complete) {
        this.profile = profile;
        this.complete = complete;
    }
}
