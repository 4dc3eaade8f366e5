package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * Registers the push token with the server (POST /devices {"pushToken"}), the counterpart of the
 * DELETE that sign-out sends, and under the same condition: a signed-in session. A failure is
 * logged; the token stays stored for the next time.
 */
public final class InstallationIdCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final Context context;
    public final String installationId;
    public final int kind;

    public InstallationIdCoroutine(Context context, String installationId, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.installationId = installationId;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance holding the same context, id and kind.
        return new InstallationIdCoroutine(context, installationId, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstallationIdCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the result is rethrown before any request is made.
        Results.throwOnFailure(result);
        try {
            // Without a session nothing is sent and nothing is logged.
            if (BackendApi.hasSession()) {
                // The body is {"pushToken": id}, sent as a POST to /devices.
                BackendApi.requestWithDefaults(new BackendApi(context), "/devices", "POST", new JSONObject().put("pushToken", installationId).toString(), true, 16);
            }
        } catch (Exception failure) {
            // The message may be null and is then logged as "null".
            Log.w("PushToken", "Registration failed: " + failure.getMessage());
        }
        return Unit.INSTANCE;
    }
}
