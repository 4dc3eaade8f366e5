package unnamed;

/**
 * Stand-in for Compose's lazy-list interval: count items, each with a key, a content type and its
 * content (called with the item scope, the index, the composer and the changed flags).
 */
public final class LazyItem {
    public final Action1 key;
    public final Action1 type;
    public final ComposableLambda content;
    public int count;

    public LazyItem(Action1 key, Action1 type, ComposableLambda content, int defaults) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
