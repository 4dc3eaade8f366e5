package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * RatingViewModel's work, as a suspend lambda (scope, continuation) it launches. Kind 0 loads the
 * item's hearts (GET /resonance?slug=) and, signed in, the reader's balances (GET /me/balances);
 * kind 4 offers the item a heart shard (POST /resonance/hearts, signed in), which the server counts
 * once per reader. Results for an item no longer selected are dropped; a failure becomes the
 * state's message. The completion slot of the constructor is unused.
 */
class ViewModelTask(
    @JvmField val viewModel: RatingViewModel,
    @JvmField val item: ErrorInfo?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Action2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Starts on the caller's continuation without dispatching, so the work runs on the calling
        // thread until its first suspension.
        @Suppress("UNCHECKED_CAST")
        return (suspend { if (kind == 4) heart() else load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private val state: RatingUiState
        get() = viewModel.uiState.value as RatingUiState

    private fun update(next: RatingUiState) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.uiState as MutableState<Any?>).value = next
    }

    private suspend fun load(): Any {
        // The state changes before any request goes out, so the screen updates at once.
        update(RatingUiState.copy(state, null, false, true, false, null, 0, 0, 495))
        val client = viewModel.service.client
        val signedIn = viewModel.service.account.isLoggedIn()
        try {
            // The two requests run one after the other on the IO dispatcher. With no item or no
            // sign-in, the matching one is skipped and stays null.
            val (resonance, balances) = withContext(Dispatchers.IO) {
                // The key is URI-encoded, so spaces or & in it cannot break the query.
                val resonance = item?.let { BackendApi.requestWithDefaults(client, "/resonance?slug=" + Uri.encode(it.key), null, null, signedIn, 6).getJSONObject("data") }
                val balances = if (signedIn) BackendApi.requestWithDefaults(client, "/me/balances", null, null, true, 6).getJSONObject("data") else null
                Pair(resonance, balances)
            }
            val now = state
            // An identity check: a reply for an item the user has since left is dropped.
            if (now.selected === item) {
                // Missing counts read 0. Balances stay null when the reader is signed out.
                update(RatingUiState(balances?.let { UserBalances(it.getInt("hearts"), it.getInt("moons"), it.getInt("embers")) }, signedIn,
                    now.selected, now.shared, false, now.busy, now.message, resonance?.getInt("hearts") ?: 0, resonance?.getInt("mine") ?: 0))
            }
        } catch (cancelled: CancellationException) {
            // Rethrown first, so a cancelled load is never turned into an error message.
            throw cancelled
        } catch (failure: Exception) {
            update(RatingUiState.copy(state, null, false, false, false, messageOf(failure), 0, 0, 431))
        }
        return kotlin.Unit
    }

    private suspend fun heart(): Any {
        // With no item there is nothing to heart: return at once and leave the state untouched.
        val target = item ?: return kotlin.Unit
        update(RatingUiState.copy(state, null, false, false, true, null, 0, 0, 479))
        val client = viewModel.service.client
        try {
            val resonance = withContext(Dispatchers.IO) {
                // Always sent with the session, since the server requires a signed-in reader.
                BackendApi.requestWithDefaults(client, "/resonance/hearts", "POST", JSONObject().put("slug", target.key).toString(), true, 0).getJSONObject("data")
            }
            val now = state
            // The reply's counts are used only while the same item is still selected.
            update(if (now.selected === target) {
                RatingUiState.copy(now, null, false, false, false, null, resonance.getInt("hearts"), resonance.getInt("mine"), 31)
            } else {
                RatingUiState.copy(now, null, false, false, false, null, 0, 0, 479)
            })
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            update(RatingUiState.copy(state, null, false, false, false, messageOf(failure), 0, 0, 415))
        }
        return kotlin.Unit
    }

    /** The session's or the server's own words; a connection that fails reads as being offline. */
    private fun messageOf(failure: Exception): String = when (failure) {
        is java.net.ConnectException, is java.net.SocketTimeoutException, is java.net.UnknownHostException -> "Hors connexion"
        else -> failure.message ?: "Hors connexion"
    }
}
