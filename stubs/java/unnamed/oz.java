package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl (a suspend function's frame) under its short name; ContinuationFrame is it. */
public abstract class oz extends ContinuationImpl {
    public oz(Continuation<Object> completion) {
        super(completion);
    }
}
