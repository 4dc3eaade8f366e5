package unnamed;

/** Stand-in for Compose's LazyListScope: the items a lazy column shows. */
public final class ScopeBuilder {
    public final LazyContent content = new LazyContent();

    /** item { content }: one item. */
    public static void emit(ScopeBuilder builder, ComposableLambda item) {
        builder.content.addItem(1, new LazyItem(null, null, item, 0));
    }
}
