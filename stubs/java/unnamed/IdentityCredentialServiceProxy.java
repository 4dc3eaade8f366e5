package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the IIdentityCredentialService proxy: sends a call to the remote service. */
public final class IdentityCredentialServiceProxy extends BinderProxy implements IdentityCredentialService {
    public IdentityCredentialServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
    }

    /** Sends data as call code one way and recycles it. */
    public void transact(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
