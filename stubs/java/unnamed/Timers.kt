package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for Compose's CoroutineContext.monotonicFrameClock: the context's FrameClock, else one
 * shared clock on the main thread's Choreographer.
 */
object Timers {
    private val default = FrameClock()

    /**
     * A context with no clock gets the shared default here, unlike Compose, which throws.
     */
    @JvmStatic
    fun of(context: CoroutineContext): FrameClock = context[FrameClock] ?: default
}
