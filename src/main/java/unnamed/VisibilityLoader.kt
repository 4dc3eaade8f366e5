package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The leaderboard's loading effect (AnimatedVisibilityBox runs it again whenever the mode or the
 * retry counter changes): the rows become null (loading), then the list of the selected mode from
 * the API, or, when the request fails, an empty list with the error flag set. A suspend lambda
 * (scope, continuation) as LaunchedTask launches it; the completion slot of its constructor is
 * unused, each run belonging to the coroutine that invokes it. Kind 3 is the only one.
 */
class VisibilityLoader(
    @JvmField val items: MutableStateRef<Any?>,
    @JvmField val error: MutableStateRef<Any?>,
    @JvmField val store: ContentPrefsStore,
    @JvmField val mode: StateValue<Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Action2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun load(): Any {
        // Reset before the request, so the box shows loading with no leftover error while it runs.
        items.value = null
        error.value = false
        try {
            val rows = LeaderboardStore(store.api).load(mode.value as StatMode)
            items.value = rows
        } catch (cancelled: CancellationException) {
            // A mode or retry change cancels the run. Rethrowing leaves the rows null rather than
            // showing the error card.
            throw cancelled
        } catch (failure: Exception) {
            error.value = true
            // The error is set first; the empty list, not null, takes the box out of loading.
            items.value = emptyList<StatEntry>()
        }
        return kotlin.Unit
    }
}
