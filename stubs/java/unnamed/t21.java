package unnamed;

/** Stand-in for Compose's LazyLayoutItemContentFactory: the saveable holder and the item provider. */
public final class t21 {
    public final d02 saveableStateHolder;
    public final Action0 itemProvider;

    public t21(d02 saveableStateHolder, Action0 itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}
