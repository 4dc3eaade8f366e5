package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl (a suspend function's frame), as StateMachineContinuation extends it. */
public abstract class ContinuationFrame extends oz {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
