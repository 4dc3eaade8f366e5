// Stand-ins for kotlinx.coroutines' coroutineScope, Flow.collect, Flow.firstOrNull and CoroutineContext.isActive, called with a continuation passed by hand.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive

/** coroutineScope { block(this) }, the block a two-argument suspend lambda (scope, continuation). */
object ScopeBuilders {
    @JvmStatic
    fun coroutineScope(block: Function2<Any?, Any?, Any?>, completion: Resumable): Any? =
        suspend {
            kotlinx.coroutines.coroutineScope {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}

/** flow.collect(collector). */
object EventFlow {
    @JvmStatic
    fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>, completion: Resumable): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(completion)
}

/** flow.firstOrNull(). */
object Flows {
    @JvmStatic
    fun firstOrNull(flow: Flow<Any?>, completion: Resumable): Any? =
        suspend { flow.firstOrNull() }.startCoroutineUninterceptedOrReturn(completion)
}

/** Whether the context's job is active. */
object JobState {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}

/** The scope's coroutine context. */
fun CoroutineScope.currentContext(): CoroutineContext = coroutineContext

/** Kotlin's Ref.ObjectRef, a variable captured by a lambda. */
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** Kotlin's Ref.ObjectRef, under the name the flow observer uses. */
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** A one-argument suspend lambda (its continuation). */
typealias SuspendFunction1 = Function1<Any?, Any?>

/** Kotlin's empty map. */
object EmptyMap {
    @JvmField
    val INSTANCE: Map<Any?, Any?> = emptyMap()
}

/** Compose's withFrameNanos/withFrameMillis lookup: the context's frame clock. */
typealias FrameClocks = Timers

/** A frame callback that only waits for the frame (withFrameNanos { }); kind names the caller. */
class FrameBlock(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

/** withFrameMillis's adapter: hands the block the frame time in units of nanosPerUnit nanoseconds. */
class FrameCallbackAdapter(private val block: (Long) -> Any?, private val nanosPerUnit: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = block(frameTimeNanos / nanosPerUnit)
}
