package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play Core's service connection manager: a lock, the task sources waiting on the
 * service, how many asked for a connection, and a logger. With no remote service here, an
 * operation runs at once.
 */
public class ServiceClient {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final TagLogger logger;

    public ServiceClient(TagLogger logger) {
        this.logger = logger;
    }

    public static void runOperation(ServiceClient client, ServiceTask operation) {
        operation.run();
    }

    /** A waiting task completed: it no longer waits. */
    public final void removePending(TaskCompletionSource source) {
        synchronized (lock) {
            pendingSources.remove(source);
        }
    }
}
