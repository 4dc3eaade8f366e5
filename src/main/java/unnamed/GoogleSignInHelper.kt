package unnamed

import android.app.Activity
import com.mirilia.app.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Google sign-in for the activity hosting the screen, through Credential Manager. */
class GoogleSignInHelper(host: HostActivity) {
    @JvmField
    val activity: Activity = host as Activity

    @JvmField
    val credentialManager: CredentialManagerClient = CredentialManagerClient.create(activity)

    /**
     * A Google id token for the app's web client id (SignInCoroutine case 3's request): only a
     * Google id-token credential is accepted. Its failures carry the messages the form shows.
     */
    suspend fun requestIdToken(): String {
        val clientId = activity.getString(R.string.default_web_client_id)
        require(clientId.isNotEmpty()) { "serverClientId should not be empty" }
        val request = CredentialRequest(listOf(GoogleIdOption(clientId)))
        val response = try {
            suspendCoroutineUninterceptedOrReturn<Any?> { CredentialManagerClient.getCredential(credentialManager, activity, request, it) }
        } catch (e: NoUsableCredentialException) {
            throw IllegalStateException("Aucun compte Google utilisable n\u2019est disponible sur cet appareil.")
        }
        val credential = (response as CredentialResponse).credential
        if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            try {
                val id = credential.data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!
                val idToken = credential.data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!
                require(id.isNotEmpty()) { "id should not be empty" }
                require(idToken.isNotEmpty()) { "idToken should not be empty" }
                return idToken
            } catch (e: Exception) {
                throw IdTokenParsingException(e)
            }
        }
        throw IllegalStateException("Réponse Google non reconnue.")
    }
}
