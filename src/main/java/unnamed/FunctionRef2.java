/*
 * Lets a two-argument callback call a method on the bound receiver, chosen by kind; the superclass
 * holds the receiver and the reference's name and signature.
 */
package unnamed;

/** A bound reference to a two-argument method; kind 4 is AuthViewModel::login. */
public final class FunctionRef2 extends FunctionReferenceBase implements BinaryFunction {
    public final int kind;

    public FunctionRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only kind 4 dispatches, casting both arguments to String; every other kind reaches
        // noWhenBranch.
        switch (kind) {
            case 4:
                ((AuthViewModel) this.receiver).login((String) first, (String) second);
                return UnitValue.INSTANCE;
            default:
                Errors.noWhenBranch();
                return null;
        }
    }
}
