package unnamed;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play services' credential callback binder: completes its task when the service answers. */
public final class CredentialCallbackStub extends Binder {
    public final TaskCompletionSource source;
    public final int kind;

    public CredentialCallbackStub(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Unlike Binder's default onTransact, every code here, INTERFACE_TRANSACTION included,
        // completes the task with a bundle.
        source.setResult(data.readBundle(getClass().getClassLoader()));
        return true;
    }
}
