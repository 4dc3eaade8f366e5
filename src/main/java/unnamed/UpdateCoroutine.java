package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.mirilia.app.UpdateCheckReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The update check behind UpdateCheckReceiver: asks the server for the latest release and posts the
 * update notification when it is available and newer than the installed version. It always
 * finishes the broadcast's pending result; a failed request shows nothing.
 */
public final class UpdateCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final Context context;
    public final UpdateCheckReceiver receiver;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final int kind;

    public UpdateCoroutine(Context context, UpdateCheckReceiver receiver, BroadcastReceiver.PendingResult pendingResult,
            Continuation completion, int kind) {
        // Arity 2: invoked with a scope and a continuation.
        super(2, completion);
        this.context = context;
        this.receiver = receiver;
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateCoroutine(context, receiver, pendingResult, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume is rethrown before any request goes out.
        Results.throwOnFailure(result);
        try {
            // The release request never suspends: the client's call blocks on this IO thread.
            AppReleaseInfo release = (AppReleaseInfo) new ApiRequestCoroutine(new BackendApi(context), null, 0).invokeSuspend(Unit.INSTANCE);
            // Both conditions are needed: an unavailable release shows nothing even when its code
            // is higher, and an equal versionCode counts as already installed.
            if (release.available && release.versionCode > installedVersionCode()) {
                UpdateCheckReceiver.showUpdateNotification(context, release);
            }
        } catch (Exception failure) {
            Log.w("UpdateCheck", "Update check failed: " + failure.getMessage());
        } finally {
            // Runs on every path, so the broadcast is never left pending. A null pendingResult is
            // allowed and skipped.
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }
        return Unit.INSTANCE;
    }

    private long installedVersionCode() throws PackageManager.NameNotFoundException {
        // getLongVersionCode needs API 28 or later.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    }
}
