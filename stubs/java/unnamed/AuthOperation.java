package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase Auth's internal API operation: what it runs (doRun), what it does with the
 * response (handleResult), and the listener that completes its task.
 */
public abstract class AuthOperation {
    /** Told of an operation's result, or of the status it failed with. */
    public interface ResultListener {
        void onResult(Object result, Status status);
    }

    public final int kind;
    public ResultListener resultListener;
    public final AuthService.Callbacks callbacks = new AuthService.Callbacks(this);
    public Object app;
    public Object response;
    public AuthUser user;
    public Object listener;
    public Object token;

    /** Told of the status a service response carries, before the operation completes. */
    public interface StatusListener {
        void onStatus(Status status);
    }

    public StatusListener statusListener;
    /** Whether a success or failure has been set. */
    public boolean resultSet;
    public Object credential;
    public Object tokenResponse;
    public Object accountInfo;
    public Object operationResponse;
    public Object callbackBridge;

    public AuthOperation(int kind) {
        this.kind = kind;
    }

    public abstract String getMethodName();

    public abstract void doRun(TaskCompletionSource taskCompletionSource, AuthService authService);

    public abstract void handleResult();

    public final void succeed(Object result) {
        resultListener.onResult(result, null);
    }

    public final void fail(Status status) {
        resultListener.onResult(null, status);
    }

    public final int getType() {
        return kind;
    }

    /** The response is in: the operation handles it. */
    public final void setSuccess() {
        resultSet = true;
        handleResult();
    }

    public final void setFailure(Status status) {
        resultSet = true;
        if (resultListener != null) {
            fail(status);
        }
    }
}
