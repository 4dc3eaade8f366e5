package unnamed;

/**
 * The category chips' row content (kind 5): one chip per FilterType, the chosen one lit; a tap hands
 * the category to the callback.
 */
public final class PairAction implements ValueHandler {
    public final int kind;
    public final SearchState model;
    public final ValueHandler callback;

    public PairAction(int kind, SearchState model, ValueHandler callback) {
        this.kind = kind;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object builder) {
        for (FilterType filter : FilterType.ENTRIES) {
            TriFunction chip = (scope, composer, changed) -> {
                CollectionBlocks.pill(filter.label, model.filter == filter, new IndexedAction(7, callback, filter), EmptyModifier.INSTANCE,
                        (Composer) composer);
                return UnitValue.INSTANCE;
            };
            ScopeBuilder.emit((ScopeBuilder) builder, new ComposableLambda(filter.ordinal(), chip, true));
        }
        return UnitValue.INSTANCE;
    }
}
