package unnamed

import android.net.Uri
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The article reader: the item of a slug from GET /content/{slug}, else (offline) the copy
 * the device has (the saved list of its kind, the recent item, the favourites, the history). Opening an item
 * makes it the recent one (ContentPrefsStore.saveRecent) and puts it at the top of the reading
 * history. The comment a notification points at (commentId) is kept for the comments.
 */
class ReaderViewModel(
    @JvmField val store: ContentPrefsStore,
    @JvmField val slug: String,
    @JvmField val kind: String,
    @JvmField val commentId: Int?,
) : BaseViewModel() {
    /** What the reader shows: the item (null while loading or when none is known), and whether it is a saved copy. */
    class State(@JvmField val loading: Boolean, @JvmField val article: Article?, @JvmField val offline: Boolean) {
        /**
         * Equality covers all three fields, and hashCode uses the same ones so equal states hash
         * alike.
         */
        override fun equals(other: Any?): Boolean =
            other is State && loading == other.loading && article == other.article && offline == other.offline

        override fun hashCode(): Int = listOf(loading, article, offline).hashCode()
    }

    @JvmField
    val state = StateCell(State(true, null, false))

    init {
        viewModelScope.launch {
            // Any failure (network, a missing "data" object, parsing) yields null and falls back
            // to the saved copy.
            val fetched = try {
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    PayloadHolder.parseArticle(BackendApi.requestWithDefaults(store.api, "/content/" + Uri.encode(slug), null, null, false, 30).getJSONObject("data"))
                }
            } catch (failure: Exception) {
                null
            }
            val article = fetched ?: savedCopy()
            // With neither a fetched nor a saved item, nothing is recorded as recent or in the
            // history.
            if (article != null) {
                store.saveRecent(article)
                ReadingHistory.record(store.repository, article, System.currentTimeMillis())
            }
            // offline is true whenever the fetch failed, even if no saved copy was found.
            state.value = State(false, article, fetched == null)
        }
    }

    private fun savedCopy(): Article? {
        val saved = ArrayList<Article>()
        // The route's own kind is searched first; if it is one of the fixed kinds, that list is
        // read twice, which firstOrNull makes harmless.
        for (type in listOf(kind, "article", "devlog", "work")) {
            // A missing or unparsable list is skipped, not fatal.
            val list = store.api.session.getString("content_$type", null) ?: continue
            val array = try {
                JSONArray(list)
            } catch (malformed: Exception) {
                continue
            }
            for (i in 0 until array.length()) {
                array.optJSONObject(i)?.let { saved.add(PayloadHolder.parseArticle(it)) }
            }
        }
        store.loadRecent()?.let { saved.add(it) }
        saved.addAll(store.repository.favorites())
        try {
            PayloadHolder(store.repository.preferences, 4).getHistory().mapTo(saved) { it.item }
        } catch (malformed: Exception) {
            // an unreadable history holds no copy
        }
        // The first match wins, in this order: saved lists, the recent item, favourites, history.
        return saved.firstOrNull { ItemKeys.of(it) == slug }
    }
}
