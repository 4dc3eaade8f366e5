package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable block under a source key, called with
 * the composer and the changed flags, after a receiver scope when it has one.
 */
public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, BaseFunction {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * The key and tracked are unused here; Compose's ComposableLambdaImpl uses them to track
     * recompose scopes.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (block instanceof TriFunction) {
            return ((TriFunction) block).apply(scope, composer, changed);
        }
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
