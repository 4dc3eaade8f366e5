package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Stand-in for suspendCancellableCoroutine's continuation: kotlinx's own, made with the mode first. */
public final class SuspendedCall extends CancellableContinuationImpl {
    public SuspendedCall(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
