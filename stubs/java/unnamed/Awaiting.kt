// Stand-ins for a suspending action and kotlinx.coroutines' Deferred, as ReportCoroutine runs them.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

/** A suspending three-argument function (the continuation last), as a TriFunction. */
typealias SuspendFunction3 = TriFunction

/** A suspending action; run starts it with the caller's continuation. */
class Reporter(private val action: suspend () -> Unit) {
    fun run(completion: Resumable): Any? = action.startCoroutineUninterceptedOrReturn(completion)
}

/** A Deferred whose value awaitValue waits for with the caller's continuation. */
class Awaitable(@JvmField val deferred: Deferred<Any?>) {
    companion object {
        @JvmStatic
        fun awaitValue(awaitable: Awaitable, completion: Resumable): Any? =
            suspend { awaitable.deferred.await() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
