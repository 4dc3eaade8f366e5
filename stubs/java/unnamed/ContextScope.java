package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** A coroutine scope over the composition's context, with a job of its own. */
public final class ContextScope implements CoroutineScopeRef {
    private final CoroutineContext context;

    public ContextScope(CoroutineContextRef context) {
        // Nothing here cancels this job, unlike Compose's scope, which is cancelled on leaving
        // composition.
        this.context = context.context.plus(JobKt.Job(null));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
