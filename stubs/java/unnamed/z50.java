package unnamed;

/** Stand-in for the executor holder DispatchRunnable hands its task to (field a). */
public class z50 {
    public final java.util.concurrent.Executor a;

    public z50(java.util.concurrent.Executor executor) {
        this.a = executor;
    }
}
