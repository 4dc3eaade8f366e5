package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for Compose's rememberCoroutineScope result: a coroutine scope tied to the composition. */
public interface CoroutineScopeRef extends CoroutineScope {
}
