package unnamed;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its short name; LambdaBase is it. */
public abstract class l01 extends kotlin.jvm.internal.Lambda<Object> {
    public l01(int arity) {
        super(arity);
    }
}
