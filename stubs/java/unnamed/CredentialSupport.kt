// Stand-ins for Kotlin's collection toList and AndroidX core's BundleCompat.getParcelable, as Google sign-in calls them.
package unnamed

import android.net.Uri
import android.os.Bundle

/** Kotlin's Iterable.toList. */
object ListHelpers {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}

/** Reads the profile picture of a Google id-token credential's bundle (API 33's typed getParcelable). */
object BundleReader {
    /**
     * Needs API 33, which has this typed getParcelable; BundleCompat also reads on older versions.
     */
    @JvmStatic
    fun readProfilePictureUri(data: Bundle): Uri? =
        data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri::class.java)
}
