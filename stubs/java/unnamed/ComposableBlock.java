package unnamed;

/** Compose's ComposableLambdaImpl under this name. */
public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
