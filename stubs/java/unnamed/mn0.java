package unnamed;

/** Kotlin's Function3 under its short name: b calls it. */
public interface mn0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object b(Object first, Object second, Object third);

    /** As a Function3 (so ComposableLambda can call it): b. */
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return b(first, second, third);
    }
}
