package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' IO dispatcher as a field. */
public final class Dispatchers {
    /**
     * Read once when the class loads, so every use shares the same dispatcher.
     */
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
