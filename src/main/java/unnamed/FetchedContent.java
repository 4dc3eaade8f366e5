package unnamed;

import java.util.List;

/**
 * A content list as fetchContent gives it; fromCache is true when it is the copy saved by an
 * earlier fetch because the server could not be reached.
 */
public final class FetchedContent {
    public final List<Article> items;
    /**
     * FeedViewModel copies this flag into State.offline, which shows the offline banner.
     */
    public final boolean fromCache;

    public FetchedContent(List<Article> items, boolean fromCache) {
        this.items = items;
        this.fromCache = fromCache;
    }
}
