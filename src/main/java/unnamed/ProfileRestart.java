/*
 * Captures a profile and its flags, so the composer can repeat the same profile call on
 * recomposition; kind picks the function and never changes.
 */
package unnamed;

/** Recomposes a profile block with the same profile: kind 0 ProfileHeader, kind 1 ProfileCard. */
public final class ProfileRestart implements Action2 {
    public final UserProfile profile;
    public final int defaultFlag;
    public final int kind;

    public ProfileRestart(UserProfile profile, int defaultFlag, int kind) {
        this.profile = profile;
        this.defaultFlag = defaultFlag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 falls to ProfileCard, not only 1.
        if (kind == 0) {
            // defaultFlag | 1 sets the lowest bit of the flags before the call is repeated.
            UiHelpersKt.ProfileHeader(profile, (Composer) composer, defaultFlag | 1);
        } else {
            UiHelpersKt.ProfileCard(profile, (Composer) composer, defaultFlag | 1);
        }
        return UnitValue.INSTANCE;
    }
}
