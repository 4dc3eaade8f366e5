package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Stand-in for Play services' package-signature lookup base (GoogleSignatureVerifier's helper), made with a value it keeps. */
public abstract class BaseResolver {
    public final int value;

    public BaseResolver(int value) {
        this.value = value;
    }

    public abstract Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
