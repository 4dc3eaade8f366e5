package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task through a TaskCompletionSource. The trySet calls are used so that a task
 * already completed is left as it was, with no exception.
 */
public final class TaskResultCallback extends wu2 {
    public final TaskCompletionSource taskSource;

    public TaskResultCallback(TaskCompletionSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }

    @Override
    public final void a(Status status) {
        mc exception = new mc(status);
        this.taskSource.trySetException(exception);
    }

    @Override
    public final void b(Exception exception) {
        this.taskSource.trySetException(exception);
    }

    @Override
    public final void c(ku2 tracker, boolean flag) {
    }

    @Override
    public final void d(qu2 connection) throws DeadObjectException {
        try {
            removeListener(connection);
        } catch (DeadObjectException e) {
            // A dead remote object fails the task and is rethrown so the caller also sees it.
            // Other remote errors only fail the task.
            a(kv2.e(e));
            throw e;
        } catch (RemoteException e) {
            a(kv2.e(e));
        } catch (RuntimeException runtimeException) {
            // A runtime exception is stored on the task rather than propagated to the caller.
            this.taskSource.trySetException(runtimeException);
        }
    }

    @Override
    public final kg0[] f(qu2 connection) {
        // When the lookup in connection.f finds nothing, the result is null. Otherwise wh0.s()
        // runs before the same null result is returned.
        if (connection.f.get(null) == null) {
            return null;
        }
        wh0.s();
        return null;
    }

    @Override
    public final boolean g(qu2 connection) {
        if (connection.f.get(null) == null) {
            return false;
        }
        wh0.s();
        return false;
    }

    @Override
    public final int h(qu2 connection) {
        // The result is -1 when no entry is found and 0 otherwise.
        if (connection.f.get(null) == null) {
            return -1;
        }
        wh0.s();
        return 0;
    }

    public final void removeListener(qu2 connection) throws RemoteException {
        // When nothing was removed, the task completes with false. When an entry was removed,
        // wh0.s() runs and the task is left as it is.
        if (connection.f.remove(null) == null) {
            this.taskSource.trySetResult(Boolean.FALSE);
        } else {
            wh0.s();
        }
    }
}
