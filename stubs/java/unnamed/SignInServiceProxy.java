package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for Play services' sign-in service proxy: calls go to the remote binder under the service's interface token. */
public class SignInServiceProxy implements BinderInterface {
    public final IBinder remote;

    public SignInServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.auth.api.signin.internal.ISignInService");
        return parcel;
    }

    @Override
    public void transact(Parcel parcel, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, parcel, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
