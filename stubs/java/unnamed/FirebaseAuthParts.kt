package unnamed

import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

// Stand-ins for Firebase Auth's internal callback types and Credential Manager's callback, as
// PayloadHolder implements them.

/** Stand-in for a Firebase Auth service response. */
interface AuthResponse

/** Stand-in for Firebase Auth's token response (zzagl): the id token and its refresh token. */
class TokenResponse(@JvmField val idToken: String?, @JvmField val refreshToken: String?) : AuthResponse

/** Stand-in for Firebase Auth's account info of a signed-in user. */
class AccountInfo(@JvmField val localId: String?, @JvmField val email: String?)

/** Stand-in for Firebase Auth's out-of-band operation response (e.g. a sent e-mail link). */
class OperationResponse(@JvmField val email: String?)

/** Stand-in for Firebase Auth's credential carried by a failed sign-in. */
class CredentialInfo(@JvmField val provider: String?)

/** Stand-in for Firebase Auth's credential carried by a failure with a credential. */
class CredentialResult(@JvmField val provider: String?, @JvmField val email: String?)

/** Stand-in for Firebase Auth's callback a flow reports to: a token or a failure. */
interface AuthCallbackBridge {
    fun onToken(token: TokenResponse)

    fun onFailure(status: Status)
}

/** Stand-in for Firebase Auth's result callback: a response, or a failure message. */
interface AuthResultCallback {
    fun onSuccess(response: AuthResponse)

    fun onFailureMessage(message: String)
}

/** Stand-in for Firebase Auth's service callbacks (IFirebaseAuthCallbacks) as one operation gets them. */
interface AuthFlowCallbacks {
    fun onFailure(status: Status)

    fun onToken(token: TokenResponse)

    fun onTokenWithAccount(token: TokenResponse, accountInfo: AccountInfo)

    fun onOperationResponse(response: OperationResponse)

    fun onSecondFactorRequired(callback: AuthCallbackBridge)

    fun onFailureWithCredential(status: Status, credential: CredentialResult)

    fun onCredentialStatus(result: GenericHolder)
}

/** Stand-in for Firebase Auth's error mapping: a service error message ("CODE : detail") to a Status. */
object AuthErrors {
    /**
     * Only five codes are mapped, and any other code gives 17499; Firebase maps many more, so
     * USER_NOT_FOUND gives 17011 there.
     */
    private val codes = mapOf(
        "INVALID_LOGIN_CREDENTIALS" to 17004,
        "EMAIL_EXISTS" to 17007,
        "INVALID_EMAIL" to 17008,
        "WEAK_PASSWORD" to 17026,
        "REQUIRES_SECOND_FACTOR_AUTH" to 17078,
    )

    @JvmStatic
    fun statusFor(message: String): Status {
        val code = message.substringBefore(':').trim()
        val detail = message.substringAfter(':', "").trim()
        return Status(codes[code] ?: 17499, detail.ifEmpty { code }, null, null)
    }
}

/** Stand-in for Credential Manager's CredentialManagerCallback: a result or an error. */
interface OutcomeCallback {
    fun onResult(result: Any?)

    fun onError(error: Any?)
}

/** Stand-in for a Credential Manager exception. */
class CredentialError(message: String?) : Exception(message)

/** Stand-in for kotlinx.coroutines' "not completed" state marker. */
open class UnfinishedState {
    companion object {
        @JvmField
        val active = UnfinishedState()

        @JvmField
        val done = Any()
    }
}

/** Stand-in for kotlinx.coroutines' CancellableContinuationImpl as read here: its state, and resuming it. */
class PendingResumeImpl<T>(@JvmField val delegate: CancellableContinuation<T>) : Continuation<T> by delegate {
    /** UnfinishedState while it may still be resumed. */
    fun currentState(): Any? = if (delegate.isActive) UnfinishedState.active else UnfinishedState.done
}
