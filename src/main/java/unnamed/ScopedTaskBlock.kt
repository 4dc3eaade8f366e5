package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** The owner of the collection's load, as SignInCoroutine's case 0 names it. */
typealias ScopedTaskHost = SearchViewModel

/**
 * The collection's load (SearchViewModel.reload, through SignInCoroutine case 0): the three
 * categories are fetched side by side (FetchCoroutine kinds 0, 1, 2: article, devlog, work), then
 * the favourites and the reading history are read, and the state gets all of them at once. A
 * category that fails is left out; the first failure becomes the state's error, so the screen
 * offers a retry.
 */
class ScopedTaskBlock(
    @JvmField val host: ScopedTaskHost,
    completion: Resumable?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    /**
     * Label 0 means the load has not started. The body's end comes back through invokeSuspend with
     * label 1.
     */
    private var label = 0

    override fun create(value: Any?, completion: Resumable?): Resumable = ScopedTaskBlock(host, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Resumable?) as ScopedTaskBlock).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure from the body is rethrown here, before the label check, so it reaches the
        // completion as a failure and not as Unit.
        Results.throwOnFailure(result)
        if (label != 0) {
            return UnitValue.INSTANCE
        }
        label = 1
        // The body runs with this lambda as its continuation: its end comes back through
        // invokeSuspend with label 1.
        val body: suspend () -> Unit = { load() }
        @Suppress("UNCHECKED_CAST")
        val value = (body as (Resumable) -> Any?).invoke(this)
        return if (value === SuspendMarker.COROUTINE_SUSPENDED) value else UnitValue.INSTANCE
    }

    private suspend fun load() {
        // awaitAll keeps the list's order, so outcomes and then items run kind 0, 1, 2: articles,
        // then devlogs, then works.
        val outcomes = coroutineScope {
            (0..2).map { kind -> async { fetch(kind) } }.awaitAll()
        }
        val items = ArrayList<Article>()
        var fromCache = false
        var failure: Throwable? = null
        for (outcome in outcomes) {
            val content = outcome.getOrNull() as FetchedContent?
            if (content != null) {
                items.addAll(content.items)
                // One category served from the saved copy is enough to mark the whole load as
                // fromCache.
                fromCache = fromCache || content.fromCache
            } else if (failure == null) {
                failure = outcome.exceptionOrNull()
            }
        }
        val store = host.contentStore
        @Suppress("UNCHECKED_CAST")
        val favorites = store.fetchFavorites() as List<Article>
        // The history is read on Dispatchers.IO, off the caller's thread.
        val history = withContext(Dispatchers.IO) { PayloadHolder(store.repository.preferences, 4).getHistory() }
        // The error is a fixed message. The failure's own text never reaches the state.
        val error = if (failure == null) null else "La collection n\u2019a pas pu \u00eatre charg\u00e9e."
        val state = host.uiState
        // Mask 14 (2+4+8) keeps query, filter and mode. It sets loading to false and replaces
        // results, favorites, history, fromCache and error.
        state.setValue(SearchState.`copy$default`(state.value as SearchState, false, null, null, null, items, favorites,
            history, fromCache, error, 14))
    }

    private suspend fun fetch(kind: Int): Outcome =
        suspendCoroutineUninterceptedOrReturn<Any?> { FetchCoroutine(host, null, kind).invoke(null, it) } as Outcome
}
