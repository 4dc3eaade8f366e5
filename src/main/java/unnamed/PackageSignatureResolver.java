/*
 * Looks up a package's signing certificates through PackageManager with the GET_SIGNATURES flag,
 * and lets NameNotFoundException propagate when the package is not installed. The constructor
 * passes its int unchanged to the base class.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureResolver
        extends BaseResolver {

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureResolver(int availabilityManagerValue) {
        super(availabilityManagerValue);
    }
}
