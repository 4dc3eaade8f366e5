/*
 * Reports whether the active network has capability 12, as read from ConnectivityManager.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkCapabilityChecker implements NetworkChecker {

    public final ConnectivityManager connectivityManager;

    public NetworkCapabilityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean hasInternet() {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // No active network or unknown capabilities give null, which counts as false.
        return capabilities != null && capabilities.hasCapability(12);
    }
}
