package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The collection screen's state: the lists loaded (all content, favourites, history), what the user
 * typed and chose, whether the content is the saved copy (offline), and the load error if any.
 */
public final class SearchState {
    public final boolean loading;
    public final String query;
    public final FilterType filter;
    public final SearchMode mode;
    /** All content items of the three categories. */
    public final List<Article> results;
    public final List<Article> favorites;
    public final List<HistoryEntry> history;
    /** True when some content is the copy saved by an earlier load because the server was not reached. */
    public final boolean fromCache;
    /** Why the last load failed, or null. */
    public final String error;

    public SearchState(boolean loading, String query, FilterType filter, SearchMode mode, List<Article> results, List<Article> favorites,
            List<HistoryEntry> history, boolean fromCache, String error) {
        this.loading = loading;
        this.query = query;
        this.filter = filter;
        this.mode = mode;
        this.results = results;
        this.favorites = favorites;
        this.history = history;
        this.fromCache = fromCache;
        this.error = error;
    }

    /** Kotlin's data-class copy with defaults: each bit of mask set keeps that field of state. */
    public static SearchState copy$default(SearchState state, boolean loading, String query, FilterType filter, SearchMode mode,
            List results, List favorites, List history, boolean fromCache, String error, int mask) {
        return new SearchState((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.query : query,
                (mask & 4) != 0 ? state.filter : filter, (mask & 8) != 0 ? state.mode : mode, (mask & 16) != 0 ? state.results : results,
                (mask & 32) != 0 ? state.favorites : favorites, (mask & 64) != 0 ? state.history : history,
                (mask & 128) != 0 ? state.fromCache : fromCache, (mask & 256) != 0 ? state.error : error);
    }

    public static SearchState copy(SearchState state, boolean loading, String query, FilterType filter, SearchMode mode, List results,
            List favorites, List history, boolean fromCache, String error, int mask) {
        // The mask still applies here, exactly as in copy$default.
        return copy$default(state, loading, query, filter, mode, results, favorites, history, fromCache, error, mask);
    }

    /**
     * What the list shows: the mode's items of the chosen category whose title or excerpt contain
     * the query, accents and case aside. A blank query keeps every item.
     */
    public final ArrayList<Article> items() {
        List<Article> source;
        // In history mode the items keep the history's order.
        if (mode == SearchMode.HISTORY) {
            source = new ArrayList<>();
            for (HistoryEntry entry : history) {
                source.add(entry.item);
            }
        } else {
            source = mode == SearchMode.FAVORITES ? favorites : results;
        }
        // The query is trimmed, then normalised once. Every item's texts are normalised per call,
        // and query must not be null.
        String needle = TextNormalizer.normalize(query.trim());
        ArrayList<Article> shown = new ArrayList<>();
        for (Article item : source) {
            // The category filter applies in every mode, favourites and history included.
            if (filter.accepts(item) && (needle.isEmpty() || matches(item, needle))) {
                shown.add(item);
            }
        }
        return shown;
    }

    private static boolean matches(Article item, String needle) {
        // Title and excerpt go through the same normaliser as the needle, so accents and case
        // cancel out on both sides.
        String title = TextNormalizer.normalize(item.title);
        String excerpt = TextNormalizer.normalize(item.excerpt);
        return title.contains(needle) || excerpt.contains(needle);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SearchState)) {
            return false;
        }
        SearchState that = (SearchState) other;
        // Only error is compared null-safely. Query and the three lists must be non-null, or
        // equals throws.
        return loading == that.loading && query.equals(that.query) && filter == that.filter && mode == that.mode
                && results.equals(that.results) && favorites.equals(that.favorites) && history.equals(that.history)
                && fromCache == that.fromCache && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // It hashes the same fields that equals compares, so equal states hash alike.
        return Objects.hash(loading, query, filter, mode, results, favorites, history, fromCache, error);
    }

    @Override
    public String toString() {
        // Lists print only their sizes.
        return "SearchState(loading=" + loading + ", query=" + query + ", filter=" + filter + ", mode=" + mode + ", results="
                + results.size() + ", favorites=" + favorites.size() + ", history=" + history.size() + ", fromCache=" + fromCache
                + ", error=" + error + ")";
    }
}
