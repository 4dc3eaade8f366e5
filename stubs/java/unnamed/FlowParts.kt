package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Names the decompiled code gives kotlinx.coroutines flow types, and stand-ins for its internals.

/** kotlinx.coroutines' Flow under the name PayloadHolder implements. */
typealias DataFlow = Flow<Any?>

/** kotlinx.coroutines' Flow as an upstream. */
typealias UpstreamFlow = Flow<Any?>

/** kotlinx.coroutines' FlowCollector. */
typealias FlowSink = FlowCollector<Any?>

/** Stand-in for a flow operator's collector, kept by kind: hands each value on downstream. */
class MappingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

/** Stand-in for kotlinx.coroutines' SafeCollector: emits downstream from the collecting context only. */
class GuardedCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val collectContext: CoroutineContext) : FlowCollector<Any?> {
    @JvmField
    var released: Boolean = false

    /**
     * Emitting from another context is not caught here, unlike kotlinx.coroutines' SafeCollector,
     * which throws.
     */
    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector used after collection ended" }
        downstream.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}

/** Stand-in for the input a bound job runs on. */
interface JobInput

/** Stand-in for a job bound to a coroutine context and its input. */
class BoundJob(@JvmField val context: CoroutineContext, @JvmField val input: JobInput)

/** Kotlin's EmptyCoroutineContext under this name. */
object EmptyScope {
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}
