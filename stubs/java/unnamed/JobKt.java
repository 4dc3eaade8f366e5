package unnamed;

/** Stand-in for kotlinx.coroutines' invokeOnCompletion helper (JobKt.invokeOnCompletion), as a select-await calls it. */
public final class JobKt {
    private JobKt() {
    }

    public static Object invokeOnCompletion(JobSupport job, boolean invokeImmediately, SelectOnAwaitCompletionHandler handler) {
        // Never calls handler and returns null; kotlinx.coroutines returns a DisposableHandle.
        return null;
    }
}
