package unnamed;

/** Stand-in for Compose's LazyLayoutItemContentFactory: the saveable holder and the item provider. */
public final class LazyLayoutItemContentFactory {
    public final SaveableStateHolder saveableStateHolder;
    public final Action0 itemProvider;

    public LazyLayoutItemContentFactory(SaveableStateHolder saveableStateHolder, Action0 itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}
