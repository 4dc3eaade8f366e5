package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The content category the results are narrowed to: everything, or one of the server's categories
 * (article, devlog, work; works are the artwork and game items).
 */
public enum FilterType {
    ALL("Tout"),
    ARTICLE("Articles"),
    DEVLOG("Devlogs"),
    WORK("Travaux");

    /**
     * Read-only, in declaration order, so ALL always comes first.
     */
    public static final List<FilterType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;

    FilterType(String label) {
        this.label = label;
    }

    public final boolean accepts(Article item) {
        switch (this) {
            case ARTICLE:
                // item.type must not be null.
                return item.type.equals("article");
            case DEVLOG:
                return item.type.equals("devlog");
            case WORK:
                // Every type other than article and devlog counts as a work, so an unknown type
                // lands under Travaux.
                return !item.type.equals("article") && !item.type.equals("devlog");
            default:
                return true;
        }
    }
}
