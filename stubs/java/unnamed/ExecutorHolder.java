package unnamed;

/** Stand-in for the executor holder DispatchRunnable hands its task to. */
public class ExecutorHolder {
    public final java.util.concurrent.Executor executor;

    public ExecutorHolder(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
