package unnamed;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under this name, made with its arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
