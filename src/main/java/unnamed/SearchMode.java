package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What the collection lists: the search over all content, the favourites, or the reading history. */
public enum SearchMode {
    /**
     * Declaration order is chip order, because ENTRIES is built from values().
     */
    SEARCH("Recherche"),
    FAVORITES("Favoris"),
    HISTORY("Historique");

    /** The modes in chip order. */
    public static final List<SearchMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The chip's text. */
    public final String label;

    SearchMode(String label) {
        this.label = label;
    }
}
