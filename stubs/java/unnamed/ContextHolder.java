package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds a sub-composition's context in a remembered slot (Compose's CompositionContextHolder); its
 * IO_CONTEXT is kotlinx's IO dispatcher.
 */
public final class ContextHolder {
    public static final CoroutineContext IO_CONTEXT = Dispatchers.IO;

    public final PresenterContext context;

    public ContextHolder(PresenterContext context) {
        this.context = context;
    }
}
