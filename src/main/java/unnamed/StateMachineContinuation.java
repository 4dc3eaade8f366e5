/*
 * Carries StateMachine.resume's state between suspensions: result, label and saved values;
 * invokeSuspend stores the result, sets label's sign bit and re-enters resume with this frame.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public StateMachine owner;
    public ValueHolder stateA;
    public StateRecord stateB;
    public StateHandle stateC;
    public ValueHolder stateD;

    public StateMachineContinuation(CompletionHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.resume(null, null, null, null, null, 0L, this);
    }
}
