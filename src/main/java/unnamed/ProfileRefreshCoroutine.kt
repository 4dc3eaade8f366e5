/*
 * Runs one of two suspending jobs for a ProfileViewModel, picked by caseIndex: case 0 signs the
 * user out and case 1 loads the profile. invoke casts its arguments, create builds a fresh
 * instance for the same view model and case, and invokeSuspend runs the body. invokeSuspend uses
 * state 0 for the first run and 1 for a resume after its single suspending call. Both cases end by
 * writing a new ProfileUiState to the view model's uiState.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as Scope

class ProfileRefreshCoroutine(
    @JvmField val caseViewModel: ProfileViewModel,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambdaBase(2, completion), SuspendFunction2 {

    /**
     * Any value other than 0 or 1 makes invokeSuspend hand an illegal-state message to
     * Errors.illegalState and return null.
     */
    @JvmField
    var state = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val vm = caseViewModel
        return when (caseIndex) {
            0 -> {
                val coroutine = ProfileRefreshCoroutine(vm, completion, 0)
                coroutine.receiver = value
                coroutine
            }
            else -> {
                val coroutine = ProfileRefreshCoroutine(vm, completion, 1)
                coroutine.receiver = value
                coroutine
            }
        }
    }

    /**
     * The fresh instance starts at state 0 and runs with Unit as its incoming result, so the
     * caller gets Unit or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as Scope
        val completion = p2 as Continuation<Any?>?
        return when (caseIndex) {
            0 -> (create(scope, completion) as ProfileRefreshCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as ProfileRefreshCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val vm = caseViewModel
        if (caseIndex == 0) {
            val repo = vm.repository
            if (state != 0) {
                if (state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    Results.throwOnFailure(result)
                } catch (ex: Throwable) {
                    // a failed sign-out call does not stop the local sign-out below
                }
            } else {
                Results.throwOnFailure(result)
                try {
                    this.receiver = null
                    // state is set before withContext so that a later resume enters the state-1
                    // branch rather than starting the IO call again.
                    state = 1
                    val auth = repo.auth
                    val io = Dispatchers.IO
                    val done = Builders.withContext(io, AuthBlock(auth, null, 2), this)
                    if (done == suspended) {
                        return suspended
                    }
                } catch (ex: Throwable) {
                    // a failed sign-out call does not stop the local sign-out below
                }
            }
            // Reached whether the IO call succeeded, failed or was resumed: the session registry
            // is cleared, auth signs out, and the UI state is reset with no profile and no error
            // message.
            val auth = repo.auth
            SessionRegistry.INSTANCE.clear()
            auth.signOut()
            vm.uiState.setValue(ProfileUiState(false, false, null, false, null, 63))
            return unit
        }
        val stateFlow = vm.uiState
        val repo = vm.repository
        // loaded starts as the incoming result so that on resume it already holds what loadProfile
        // returned; failure collects exceptions from both the first run and the resume.
        var loaded: Any? = result
        var failure: Throwable? = null
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                Results.throwOnFailure(result)
            } catch (ex: Throwable) {
                failure = ex
            }
        } else {
            Results.throwOnFailure(result)
            try {
                this.receiver = null
                state = 1
                loaded = repo.loadProfile(this)
                if (loaded == suspended) {
                    return suspended
                }
            } catch (ex: Throwable) {
                failure = ex
            }
        }
        // A loaded value of the wrong type also ends up as a Failure, through the cast inside the
        // try.
        val outcome: Any? = if (failure == null) {
            try {
                loaded as ProfileResult
            } catch (ex: Throwable) {
                Failure(ex)
            }
        } else {
            Failure(failure)
        }
        if (outcome !is Failure) {
            val profile = outcome as ProfileResult
            val auth = repo.auth
            val signedIn = auth.hasCurrentUser()
            stateFlow.setValue(ProfileUiState(false, signedIn, profile.profile as Profile, profile.complete, null, 35))
        }
        // With a user still signed in, the current state is copied and given the error; without
        // one, the state is reset with a session-expired message. The exception's own message wins
        // over either French fallback.
        ResultHelper.exceptionOrNull(outcome)?.let { error ->
            val auth = repo.auth
            stateFlow.setValue(
                if (auth.hasCurrentUser()) {
                    val current = stateFlow.getValue() as ProfileUiState
                    ProfileUiState.copyOf(current, false, false, false, null, error.message ?: "Profil indisponible.", 30)
                } else {
                    ProfileUiState(
                        false,
                        false,
                        null,
                        false,
                        error.message ?: "Ta session a expiré. Reconnecte-toi.",
                        31
                    )
                }
            )
        }
        return unit
    }
}
