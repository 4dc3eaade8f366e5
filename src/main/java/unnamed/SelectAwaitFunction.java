/*
 * Singleton three-argument function reference to the select registration method
 * onAwaitInternalRegFunc. apply starts the given job and then attaches a completion handler for
 * the await clause.
 */
package unnamed;

public final class SelectAwaitFunction extends FunctionReferenceImpl implements TriFunction {

    public static final SelectAwaitFunction INSTANCE;

    static {
        // The single instance records arity 3, owner JobSupport, and the referenced method's name
        // and JVM signature.
        INSTANCE = new SelectAwaitFunction(3, JobSupport.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }

    public SelectAwaitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object receiver, Object select, Object param) {
        JobSupport job = (JobSupport) receiver;
        // Only null is accepted as the select argument
        if (select != null) {
            throw new ClassCastException();
        }
        int i = JobSupport.c;
        Object jobState;
        // State is re-read until startInternal returns a non-negative result; a state that is not
        // Incomplete ends the loop by throwing.
        do {
            jobState = job.getState();
            if (!(jobState instanceof Incomplete)) {
                throw null;
            }
        } while (job.startInternal(jobState) < 0);
        // The handler is registered only after the job has been started.
        JobKt.invokeOnCompletion(job, true, new SelectOnAwaitCompletionHandler(job));
        throw null;
    }
}
