/*
 * Task that registers a pending completion source with a ServiceClient and then runs the wrapped
 * operation on it, all while holding the client's lock. The superclass receives
 * taskCompletionSource while the field keeps pendingSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectOperation extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final ServiceClient client;
    public final ServiceTask operation;

    public ServiceConnectOperation(ServiceClient serviceClient, TaskCompletionSource taskCompletionSource, TaskCompletionSource pendingSource, ServiceTask nextOperation) {
        super(taskCompletionSource);
        this.client = serviceClient;
        this.completionSource = pendingSource;
        this.operation = nextOperation;
    }

    @Override
    public final void run() {
        synchronized (this.client.lock) {
            TaskCompletionSource taskCompletionSource = this.completionSource;
            this.client.pendingSources.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new IndexedCallback(19, this.client, taskCompletionSource));
            // getAndIncrement returns the old count, so the first connection sees 0 and logs
            // nothing; later ones log, and the count still rises each time.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            ServiceClient.runOperation(this.client, operation);
        }
    }
}
