package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Play services helper that turns a remote failure into a Status (code 19, remote exception). */
public final class kv2 {
    private kv2() {
    }

    public static Status e(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null, null);
    }
}
