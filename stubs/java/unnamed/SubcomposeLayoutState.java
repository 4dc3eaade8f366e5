package unnamed;

/** Stand-in for Compose's SubcomposeLayoutState with its slot reuse policy. */
public final class SubcomposeLayoutState {
    public final LazyLayoutItemReusePolicy reusePolicy;

    public SubcomposeLayoutState(LazyLayoutItemReusePolicy reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
