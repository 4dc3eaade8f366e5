package unnamed;

import android.content.Context;

/** Stand-in for a Play services client made once per process over the application context. */
public final class ServiceSingleton {
    public static final Object LOCK = new Object();

    public final Context context;
    public final ServiceOptions options;

    public ServiceSingleton(Context context, ServiceOptions options) {
        this.context = context;
        this.options = options;
    }
}
