package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for an R8-merged callback class: kind 19 is Play Core's completion listener (a finished
 * task stops waiting on its ServiceClient); kind 27 is Firebase Auth's result listener (it
 * completes the task with the result, or fails it with the status).
 */
public final class IndexedCallback implements OnCompleteListener, AuthOperation.ResultListener {
    public final int kind;
    public final Object owner;
    public final TaskCompletionSource source;

    /** A callback of a kind that needs no owner (15: an animation's per-frame block). */
    public IndexedCallback(int kind) {
        this(kind, null, null);
    }

    public IndexedCallback(int kind, Object owner, TaskCompletionSource source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 19) {
            ((ServiceClient) owner).removePending(source);
        }
    }

    @Override
    public void onResult(Object result, Status status) {
        if (status != null) {
            source.setException(new ApiException(status));
        } else {
            source.setResult(result);
        }
    }

    /** Firebase Auth's user from a sign-in response: the response's user. */
    public static AuthUser buildUser(Object app, Object response) {
        return ((AuthService.Response) response).user;
    }
}
