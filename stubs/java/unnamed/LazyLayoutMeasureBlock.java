package unnamed;

/**
 * Stand-in for Compose's lazy-layout subcompose measure block (a lambda, kind 17) over an item
 * factory and a measure policy; SubcomposeLayouts.SubcomposeLayout lays out no items, so it is not called.
 */
public final class LazyLayoutMeasureBlock implements Action2 {
    public final int kind;
    public final LazyLayoutItemContentFactory factory;
    public final LazyLayoutMeasurePolicy policy;

    public LazyLayoutMeasureBlock(int kind, LazyLayoutItemContentFactory factory, LazyLayoutMeasurePolicy policy) {
        this.kind = kind;
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
