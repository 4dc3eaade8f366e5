/*
 * The interface constant begin is set once from begin(), which reads StartFlags.INSTANCE and
 * always returns true.
 */
package unnamed;

public interface StartGate {
    boolean begin = begin();

    static boolean begin() {
        StartFlags flags = StartFlags.INSTANCE;
        return true;
    }
}
