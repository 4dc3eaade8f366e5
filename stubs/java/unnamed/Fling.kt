// Stand-ins for Compose's fling steps (nested-scroll pre/post fling, the fling itself) as TimedCoroutine runs them.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A velocity as the fling steps pass it, one long value. */
class Elapsed(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun add(first: Long, second: Long): Long = first + second
    }
}

/** The steps before and after a fling; each starts with the caller's continuation and ends in an Elapsed. */
class TimerHooks(
    private val preFling: suspend (Long) -> Long,
    private val postFling: suspend (Long, Long) -> Long,
) {
    fun before(available: Long, completion: Resumable): Any? =
        suspend { Elapsed(preFling(available)) }.startCoroutineUninterceptedOrReturn(completion)

    fun after(consumed: Long, available: Long, completion: Resumable): Any? =
        suspend { Elapsed(postFling(consumed, available)) }.startCoroutineUninterceptedOrReturn(completion)
}

/** A fling: its hooks, and measure, which flings with the available velocity and ends in the velocity left. */
class Timer(@JvmField val hooks: TimerHooks, private val fling: suspend (Long) -> Long) {
    fun measure(available: Long, completion: Resumable): Any? =
        suspend { Elapsed(fling(available)) }.startCoroutineUninterceptedOrReturn(completion)
}
