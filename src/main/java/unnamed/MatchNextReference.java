/*
 * Exposes MatchResult.next() as a one-argument function: the shared instance casts its argument to
 * MatchResult and returns that match's next() result.
 */
package unnamed;

public final class MatchNextReference extends FunctionReferenceImpl implements Action1 {
    public static final MatchNextReference nextReference = new MatchNextReference(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object value) {
        MatchResult match = (MatchResult) value;
        // getClass() serves only to throw NullPointerException when the argument is null, before
        // next() is called.
        match.getClass();
        return match.next();
    }

    public MatchNextReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
