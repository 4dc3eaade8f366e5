/*
 * Holds the saved state for a suspending call to owner.d. On resume it stores the result, sets the
 * sign bit of flags and calls owner.d again, passing null arguments and itself as the frame.
 */
package unnamed;

public final class ContinuationState extends ContinuationFrame {
    public ae1 savedArgument;
    public kotlin.coroutines.Continuation savedContinuation;
    public Object lastResult;
    public int flags;
    public final y31 owner;

    public ContinuationState(y31 owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The sign bit is set on every resume, on top of any bits already in flags.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.d(null, null, this);
    }
}
