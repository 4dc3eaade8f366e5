package unnamed;

/**
 * Stand-in for Kotlin's bound function reference (kotlin.jvm.internal.FunctionReference), with its
 * arguments in the order the code passes them: the referenced method (owner, name, signature) and
 * the object it is bound to (receiver). Kotlin's own class cannot be the base here: it implements
 * kotlin.Function raw, which the typed function interfaces of its subclasses clash with.
 */
public abstract class FunctionReferenceBase {
    public final int arity;
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    /** As Kotlin's: two references are equal when they name the same method on the same object. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase that = (FunctionReferenceBase) other;
        return owner == that.owner && name.equals(that.name) && signature.equals(that.signature) && flags == that.flags
                && java.util.Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        // A null owner throws here, while Kotlin's hash counts a missing owner as 0.
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }
}
