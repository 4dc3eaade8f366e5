package unnamed;

/**
 * Stand-in for Compose's lazy-layout subcompose measure block (a lambda, kind 17) over an item
 * factory and a measure policy; SubcomposeLayouts.SubcomposeLayout lays out no items, so it is not called.
 */
public final class LazyLayoutMeasureBlock implements Action2 {
    public final int kind;
    public final t21 factory;
    public final t31 policy;

    public LazyLayoutMeasureBlock(int kind, t21 factory, t31 policy) {
        this.kind = kind;
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
