package unnamed

import android.app.Activity

/** Google sign-in for the activity hosting the screen, through Credential Manager. */
class GoogleSignInHelper(host: HostActivity) {
    @JvmField
    val activity: Activity = host as Activity

    @JvmField
    val credentialManager: CredentialManagerClient = CredentialManagerClient.create(activity)
}
