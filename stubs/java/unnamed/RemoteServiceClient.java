package unnamed;

/** Stand-in for a Play services client bound to a ServiceProxy (h gives the service). */
public abstract class RemoteServiceClient extends com.google.android.gms.common.internal.a {
}
