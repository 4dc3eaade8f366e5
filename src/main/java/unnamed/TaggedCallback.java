package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * MainActivity's callbacks: kind 14 takes the notification-permission answer (a refusal shows the
 * dialog that asks again); kind 3 follows the messaging topics subscriber once it is ready.
 */
public final class TaggedCallback implements ActivityResultCallback, SuccessContinuation {
    public final int kind;

    public TaggedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is a Boolean meaning "granted", so asking becomes true only on a refusal.
        NotificationConsent.asking.setValue(!(Boolean) result);
    }

    @Override
    public final Task then(Object subscriber) {
        // The subscriber is handed on unchanged, as an already finished task.
        return Tasks.forResult(subscriber);
    }
}
