package unnamed;

import android.os.IBinder;

/** Stand-in for a Play services service proxy that takes one-way requests. */
public final class ServiceProxy extends BinderProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
