package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play Core's service task: a Runnable tied to the task it completes. */
public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource source;

    public ServiceTask(TaskCompletionSource source) {
        this.source = source;
    }
}
