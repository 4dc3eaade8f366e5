package unnamed;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under this name, made with its arity. */
public abstract class LambdaBase extends l01 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
