/*
 * Connects an API call to a TaskCompletionSource. Run tries to remove a listener from the
 * connection, and each outcome is reported to the task through trySet calls, so the first
 * completion wins and later ones are ignored. Remote failures become a Status wrapped in
 * ApiException, and a dead connection is reported and then rethrown. Every lookup and removal on
 * connection.listeners uses a null key.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends ApiCall {
    public final TaskCompletionSource taskSource;

    public TaskResultCallback(TaskCompletionSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Wrapping carries the status inside the exception the task completes with.
        ApiException exception = new ApiException(status);
        this.taskSource.trySetException(exception);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.taskSource.trySetException(exception);
    }

    /**
     * The body is empty, so the tracker and the flag have no effect for this call.
     */
    @Override
    public final void c(PendingCallTracker tracker, boolean flag) {
    }

    @Override
    public final void run(ApiConnection connection) throws DeadObjectException {
        try {
            removeListener(connection);
        } catch (DeadObjectException e) {
            failWithStatus(RemoteFailures.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(RemoteFailures.toStatus(e));
        } catch (RuntimeException runtimeException) {
            this.taskSource.trySetException(runtimeException);
        }
    }

    @Override
    public final Feature[] getFeatures(ApiConnection connection) {
        // When the lookup in connection.listeners finds nothing, the result is null. Otherwise ThrowSupport.throwNullPointer()
        // runs before the same null result is returned.
        if (connection.listeners.get(null) == null) {
            return null;
        }
        ThrowSupport.throwNullPointer();
        return null;
    }

    @Override
    public final boolean g(ApiConnection connection) {
        if (connection.listeners.get(null) == null) {
            return false;
        }
        ThrowSupport.throwNullPointer();
        return false;
    }

    @Override
    public final int h(ApiConnection connection) {
        if (connection.listeners.get(null) == null) {
            return -1;
        }
        ThrowSupport.throwNullPointer();
        return 0;
    }

    /**
     * Called from run, which maps a RemoteException thrown from here to a failed task.
     */
    public final void removeListener(ApiConnection connection) throws RemoteException {
        // When nothing was removed, the task completes with false. When an entry was removed,
        // ThrowSupport.throwNullPointer() runs and the task is left as it is.
        if (connection.listeners.remove(null) == null) {
            this.taskSource.trySetResult(Boolean.FALSE);
        } else {
            ThrowSupport.throwNullPointer();
        }
    }
}
