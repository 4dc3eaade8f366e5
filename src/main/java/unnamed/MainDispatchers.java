package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' main-thread dispatcher as a field. */
public final class MainDispatchers {
    /**
     * Read once, when the class is first loaded, and kept for every later caller.
     */
    public static final CoroutineDispatcher MAIN = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatchers() {
    }
}
