/*
 * Lets a four-argument callback call register on the bound receiver; the superclass holds the
 * receiver, name and signature.
 */
package unnamed;

/** A bound reference to AuthViewModel::register(username, email, password, confirmation). */
public final class FunctionRef4 extends FunctionReferenceBase implements QuadFunction {
    public FunctionRef4(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object username, Object email, Object password, Object confirmation) {
        ((AuthViewModel) this.receiver).register((String) username, (String) email, (String) password, (String) confirmation);
        return UnitValue.INSTANCE;
    }
}
