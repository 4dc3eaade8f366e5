package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Play services helper (toStatus) that turns a remote failure into a Status (code 19, remote exception). */
public final class RemoteFailures {
    private RemoteFailures() {
    }

    public static Status toStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null, null);
    }
}
