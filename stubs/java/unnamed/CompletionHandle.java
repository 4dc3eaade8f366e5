package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under the name StateMachineContinuation's completion has. */
public interface CompletionHandle extends Continuation<Object> {
}
