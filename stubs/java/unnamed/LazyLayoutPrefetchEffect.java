package unnamed;

/**
 * Stand-in for Compose's prefetch effect of a lazy layout (a lambda, kind 4): a DisposableEffect
 * body that starts nothing, so there is nothing to undo.
 */
public final class LazyLayoutPrefetchEffect implements Action1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public LazyLayoutPrefetchEffect(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableResult) () -> {
        };
    }
}
