package unnamed;

/** Kotlin's unbound function reference (FunctionReferenceImpl) under its short name: FunctionReferenceBase with no receiver. */
public abstract class xn0 extends FunctionReferenceBase {
    public xn0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, null, name, signature);
    }
}
