/*
 * Draws the profile's card as ProfileHeader's themed content, and lets the composer skip that work
 * when nothing has changed.
 */
package unnamed;

/** The themed content of ProfileHeader (kind 2): the profile's card. */
public final class ProfileSection implements Action2 {
    public final UserProfile profile;
    public final int kind;

    public ProfileSection(UserProfile profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        Composer composer = (Composer) value;
        int changed = (Integer) changedValue;
        // The second argument is false only when the low two bits of changed are 2 (e.g. changed 2
        // or 6); shouldExecute then decides between drawing the card and skipping to the group's
        // end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiHelpersKt.ProfileCard(profile, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
