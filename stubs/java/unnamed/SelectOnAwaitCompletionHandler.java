package unnamed;

/** Stand-in for kotlinx.coroutines' SelectOnAwaitCompletionHandler: the completion handler a select-await registers on a job. */
public final class SelectOnAwaitCompletionHandler {
    public final JobSupport job;

    public SelectOnAwaitCompletionHandler(JobSupport job) {
        this.job = job;
    }
}
