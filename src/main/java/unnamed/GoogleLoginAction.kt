package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The Google button: asks Credential Manager for a Google id token and signs in with it; while it
 * runs the button's loading state is set. A failure shows its message in the form.
 */
class GoogleLoginAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val loading: MutableStateRef<Any?>,
    @JvmField val viewModel: AuthViewModel,
    @JvmField val helper: GoogleSignInHelper,
) : NoArgFunction {
    override fun invoke(): Any? {
        // A tap while a sign-in is running does nothing, so only one request is ever in flight
        // from this button.
        if (loading.value == true) {
            return Unit
        }
        // The flag is set before launching, so a tap straight after already sees it.
        loading.value = true
        scope.launch {
            try {
                signInWithGoogle(viewModel, helper)
            } finally {
                // Cleared in finally, so the button comes back after a success, a failure or a
                // cancellation.
                loading.value = false
            }
        }
        return Unit
    }
}

/**
 * The other Google action the sign-in screen holds (it is given the view model, the
 * scope and the helper, no loading state): the same Credential Manager sign-in, without the
 * button's loading state.
 */
class OtherGoogleAction(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val helper: GoogleSignInHelper,
    @JvmField val kind: Int,
) : NoArgFunction {
    override fun invoke(): Any? {
        // Unlike the button, this neither checks nor marks a running sign-in.
        scope.launch { signInWithGoogle(viewModel, helper) }
        return Unit
    }
}

/** Signs in with the Credential Manager's Google id token; a failure shows its message on the form. */
private suspend fun signInWithGoogle(viewModel: AuthViewModel, helper: GoogleSignInHelper) {
    try {
        viewModel.loginWithGoogle(requestIdToken(helper))
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failure: Exception) {
        // The message may be null.
        viewModel.showError(failure.message)
    }
}

/**
 * A Google id token from Credential Manager: SignInCoroutine case 3, run in a scope of the caller's.
 * Its failures carry the messages the form shows.
 */
private suspend fun requestIdToken(helper: GoogleSignInHelper): String = coroutineScope {
    // The result must be the id token String or the cast throws. A failure inside the scope
    // propagates to signInWithGoogle.
    suspendCoroutineUninterceptedOrReturn<Any?> { SignInCoroutine(helper, null, 3).invoke(this, it) } as String
}
