package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a composition's effects run in (the main dispatcher and the frame clock). */
public final class CoroutineContextRef {
    public final CoroutineContext context;

    public CoroutineContextRef(CoroutineContext context) {
        this.context = context;
    }
}
