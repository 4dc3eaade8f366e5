package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's ComposableLambdaImpl: a composable block under a source key. */
public final class ComposableLambda implements Function2<Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }
}
