package unnamed;

/** Kotlin's unbound function reference (FunctionReferenceImpl): FunctionReferenceBase with no receiver. */
public abstract class FunctionReferenceImpl extends FunctionReferenceBase {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, null, name, signature);
    }
}
