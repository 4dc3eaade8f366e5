package unnamed;

/** The key of a collection item (kind 6): ItemKeys.of, its slug, so an item keeps its place as the list changes. */
public final class ItemsLambda implements Action1 {
    public final SearchState state;
    public final int kind;

    public ItemsLambda(SearchState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Anything but an Article throws ClassCastException; state and kind are not read here.
        return ItemKeys.of((Article) item);
    }
}
