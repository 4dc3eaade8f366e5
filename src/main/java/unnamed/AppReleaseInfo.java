/*
 * Holds release metadata as an immutable value, with equality, hashing and a string form over all
 * seven fields. versionName is expected to be non-null, and the last three strings may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppReleaseInfo {
    public final boolean available;
    public final String versionName;
    public final int versionCode;
    public final boolean mandatory;
    public final String releaseNotes;
    public final String downloadUrl;
    public final String sha256;

    public AppReleaseInfo(boolean available, String versionName, int versionCode, boolean mandatory, String releaseNotes, String downloadUrl, String sha256) {
        this.available = available;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.mandatory = mandatory;
        this.releaseNotes = releaseNotes;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true at once. Any other object must be an AppReleaseInfo with
        // every field equal.
        if (this != other) {
            if (other instanceof AppReleaseInfo) {
                AppReleaseInfo that = (AppReleaseInfo) other;
                // versionName is compared with equals, so it must be non-null; the nullable fields
                // use Intrinsics.areEqual.
                if (this.available == that.available && this.versionName.equals(that.versionName) && this.versionCode == that.versionCode && this.mandatory == that.mandatory && Intrinsics.areEqual(this.releaseNotes, that.releaseNotes) && Intrinsics.areEqual(this.downloadUrl, that.downloadUrl) && Intrinsics.areEqual(this.sha256, that.sha256)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so objects that are equal by
        // equals hash the same.
        int result = HashHelpers.mixString(Boolean.hashCode(this.available) * 31, 31, this.versionName);
        result = HashHelpers.mixBoolean(Helpers.mixInt(this.versionCode, result, 31), 31, this.mandatory);
        String releaseNotes = this.releaseNotes;
        // A null string adds 0, which matches equals treating two nulls as equal.
        result = (result + (releaseNotes == null ? 0 : releaseNotes.hashCode())) * 31;
        String downloadUrl = this.downloadUrl;
        result = (result + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        String sha256 = this.sha256;
        return result + (sha256 != null ? sha256.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // ToStrings.end appends sha256 and then the closing parenthesis.
        return ToStrings.end(new StringBuilder("AppReleaseInfo(available=").append(this.available).append(", versionName=").append(this.versionName)
                .append(", versionCode=").append(this.versionCode).append(", mandatory=").append(this.mandatory).append(", releaseNotes=").append(this.releaseNotes)
                .append(", downloadUrl=").append(this.downloadUrl).append(", sha256="), this.sha256, ")");
    }
}
