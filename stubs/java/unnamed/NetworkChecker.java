package unnamed;

/** Stand-in for Coil's network ConnectivityChecker: whether a network with internet access is up. */
public interface NetworkChecker {
    boolean hasInternet();
}
