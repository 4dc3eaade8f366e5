package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/** Stand-in for Firebase Messaging's getToken task body: completes the source with the token. */
public final class TokenRunnable implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public TokenRunnable(int kind, FirebaseMessaging messaging, TaskCompletionSource source) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception failure) {
            source.setException(failure);
        }
    }
}
