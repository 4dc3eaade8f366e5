package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Sends a finished Embers Run to the leaderboards ("Conserver les braises"), as a suspend lambda
 * (scope, continuation) for a composition's coroutine scope or LaunchedTask. Its result is true
 * once the server keeps the run, false when it could not be sent (signed out, offline).
 */
class RunSubmission(@JvmField val store: ContentPrefsStore, @JvmField val run: RunResult) : Action2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { send() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun send(): Boolean = try {
        LeaderboardStore(store.api).submit(run)
        true
    } catch (cancelled: CancellationException) {
        // Cancellation is rethrown so a cancelled scope stops instead of reporting false.
        throw cancelled
    } catch (failure: Exception) {
        // Any other failure is logged and reported as not sent.
        Log.w("Leaderboards", "Run not sent: " + failure.message)
        false
    }
}
