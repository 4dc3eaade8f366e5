/*
 * Holds the nine values of a profile: seven texts, any of which may be null, and two integer
 * levels. All fields are final and set only by the constructor. No equals or hashCode is defined,
 * so two instances with the same values still compare by identity.
 */
package unnamed;

/** The signed-in user's profile as GET /me returns it. Missing texts are null. */
public final class UserProfile {
    public final String displayName;
    public final String email;
    public final String avatarUrl;
    public final String bannerUrl;
    public final String ringUrl;
    public final String titleUrl;
    public final String titleName;
    public final int erinLevel;
    public final int kaioLevel;

    public UserProfile(String displayName, String email, String avatarUrl, String bannerUrl, String ringUrl,
            String titleUrl, String titleName, int erinLevel, int kaioLevel) {
        this.displayName = displayName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.bannerUrl = bannerUrl;
        this.ringUrl = ringUrl;
        this.titleUrl = titleUrl;
        this.titleName = titleName;
        this.erinLevel = erinLevel;
        this.kaioLevel = kaioLevel;
    }
}
