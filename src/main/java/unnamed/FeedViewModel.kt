package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The news feed: the list of the selected tab ("article" for Articles, "work" for Travaux)
 * from ContentPrefsStore.fetchContent, the saved copy when the server cannot be reached, and the
 * favourites shown on each card.
 */
class FeedViewModel(@JvmField val store: ContentPrefsStore) : BaseViewModel() {
    /** What the feed shows. */
    class State(
        @JvmField val tab: String,
        @JvmField val loading: Boolean,
        @JvmField val items: List<Article>,
        /** True when the list is the saved copy, or when nothing could be loaded: the offline banner shows. */
        @JvmField val offline: Boolean,
        /** The slugs of the favourites. */
        @JvmField val favorites: Set<String>,
    ) {
        fun copy(tab: String = this.tab, loading: Boolean = this.loading, items: List<Article> = this.items,
                 offline: Boolean = this.offline, favorites: Set<String> = this.favorites) = State(tab, loading, items, offline, favorites)

        override fun equals(other: Any?): Boolean = other is State && tab == other.tab && loading == other.loading &&
            items == other.items && offline == other.offline && favorites == other.favorites

        override fun hashCode(): Int = listOf(tab, loading, items, offline, favorites).hashCode()
    }

    @JvmField
    val state = StateCell(State(ARTICLES, true, emptyList(), false, favoriteSlugs()))
    /**
     * Each refresh takes the next number. A load writes its result only if no later refresh has
     * started, so a slow answer for the previous tab cannot replace the newer list.
     */
    private var generation = 0

    init {
        // The first load starts when the view model is built, which is why the initial state
        // already has loading set.
        refresh()
    }

    /** Shows the list of a tab, ARTICLES or WORKS. */
    fun select(tab: String) {
        if (tab != state.value.tab) {
            // The old tab's items are dropped here so they never show under the new tab while it
            // loads.
            state.value = state.value.copy(tab = tab, items = emptyList())
            refresh()
        }
    }

    /** Loads the selected tab's list again. */
    fun refresh() {
        val tab = state.value.tab
        val load = ++generation
        state.value = state.value.copy(loading = true)
        viewModelScope.launch {
            val next = try {
                // The store's fetch runs on this coroutine's continuation. Anything but a
                // FetchedContent fails the cast and ends up in the catch below.
                val content = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> store.fetchContent(tab, continuation) } as FetchedContent
                // The state is read again after the wait, so favourites toggled during the load
                // are kept.
                state.value.copy(loading = false, items = content.items, offline = content.fromCache)
            } catch (failure: Exception) {
                // Any failure leaves an empty list with the offline banner shown.
                state.value.copy(loading = false, items = emptyList(), offline = true)
            }
            if (load == generation) {
                state.value = next
            }
        }
    }

    /** Adds the item to the favourites, or takes it out; true when added. */
    fun toggleFavorite(item: Article): Boolean {
        val added = store.toggleFavorite(item)
        // The favourites are read back from the repository instead of flipped here, so the set
        // always matches what the store holds.
        state.value = state.value.copy(favorites = favoriteSlugs())
        return added
    }

    /**
     * Membership goes by the ItemKeys key, not by Article equality.
     */
    fun isFavorite(item: Article): Boolean = ItemKeys.of(item) in state.value.favorites

    private fun favoriteSlugs(): Set<String> = store.repository.favorites().map { ItemKeys.of(it) }.toSet()

    companion object {
        const val ARTICLES = "article"
        const val WORKS = "work"
    }
}
