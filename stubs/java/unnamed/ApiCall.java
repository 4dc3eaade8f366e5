package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' API call base (zai), R8-merged and kept by its kind: how a call fails (failWithStatus, failWithException), runs (run) and reports its features (getFeatures). */
public abstract class ApiCall {
    public final int kind;

    public ApiCall(int kind) {
        this.kind = kind;
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exception);

    public abstract void c(PendingCallTracker tracker, boolean flag);

    public abstract void run(ApiConnection connection) throws DeadObjectException;

    public abstract Feature[] getFeatures(ApiConnection connection);

    public abstract boolean g(ApiConnection connection);

    public abstract int h(ApiConnection connection);
}
