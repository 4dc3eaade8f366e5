// Stand-ins for the Compose pieces whose coroutines SignInCoroutine's library cases (1, 2, 5-15) run: interaction collectors, list scrolling, frame loops, pointer input.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/** A source of events, as its flow. */
class EventSource(@JvmField val flow: Flow<Any?>)

/** A node that collects its events with three captured variables (case 1); onEvent does its work. */
abstract class RefCollectorHost(@JvmField val events: EventSource) {
    abstract fun onEvent(event: Any?, first: ObjectRef, second: ObjectRef, third: ObjectRef)
}

/** Case 1's collector: each event goes to the host with the three variables. */
class TripleRefLambda(
    private val first: ObjectRef,
    private val second: ObjectRef,
    private val third: ObjectRef,
    private val host: RefCollectorHost,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = host.onEvent(value, first, second, third)
}

/** A node that observes a flow (case 15), keeping the last value; onValue does its work. */
abstract class FlowObserver(@JvmField val holder: EventSource) {
    abstract fun onValue(value: Any?, previous: ValueRef)
}

/** Case 15's collector: each value goes to the observer, then becomes the previous one. */
class ObserverLambda(@JvmField val kind: Int, private val previous: ValueRef, private val observer: FlowObserver) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        observer.onValue(value, previous)
        previous.element = value
    }
}

/** Suspending work waiting to run (case 2). */
class PendingWork(@JvmField val action: suspend (Any?) -> Unit)

/** Runs pending work with an argument. */
object WorkRunner {
    @JvmStatic
    fun run(work: PendingWork, argument: Any?, completion: Resumable): Any? =
        suspend { work.action(argument) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Work run inside a coroutineScope { } (cases 9, 10, 13). */
fun interface ScopedWork {
    suspend fun run(scope: CoroutineScope)
}

/** The block handed to coroutineScope: runs the work in that scope. */
open class ScopedWorkBlock(private val work: ScopedWork) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { work.run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Resumable)
}

/** A channel's consumer, run in a scope (case 9). */
typealias EventChannel = ScopedWork

/** The owner of a channel's consumer (case 9). */
class ChannelOwner(@JvmField val channel: EventChannel)

/** Case 9's block. */
class ChannelBlock(channel: EventChannel, completion: Resumable?, @JvmField val kind: Int) : ScopedWorkBlock(channel)

/** A refresh loop, run in a scope (case 10). */
typealias RefreshLoop = ScopedWork

/** Case 10's block. */
class RefreshLoopBlock(loop: RefreshLoop, completion: Resumable?) : ScopedWorkBlock(loop)

/** A coordinator's work, run in a scope (case 13). */
typealias SyncCoordinator = ScopedWork

/** Case 13's block. */
class CoordinatorBlock(coordinator: SyncCoordinator, completion: Resumable?, @JvmField val kind: Int) :
    ScopedWorkBlock(coordinator)

/** Compose's Animatable of a float. */
typealias FloatAnimatable = AnimatableFloat

/** A node that springs an offset back (case 5). */
class OffsetAnimator(@JvmField val animatable: FloatAnimatable)

/** Animatable.animateTo as a suspend call: returns when the animation ends (a newer one never ends it). */
object AnimatableCalls {
    @JvmStatic
    fun animateTo(animatable: FloatAnimatable, target: Float, spec: AnimationSpecRef, block: Any?, completion: Resumable): Any? =
        suspend {
            // The block is ignored here; Compose's animateTo calls it on each animation frame.
            suspendCancellableCoroutine<Unit> { continuation ->
                animatable.animateTo(target, spec) { continuation.resume(Unit) }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}

/** Compose's MutableIntState. */
class MutableIntHolder(@JvmField var value: Int) {
    /**
     * value is a plain field here, so writing it notifies no snapshot observer, unlike Compose's
     * MutableIntState.
     */
    fun intValue(): Int = value
}

/** A lazy list's first visible item and its offset (LazyListScrollPosition). */
class ScrollPosition {
    @JvmField
    val indexState = MutableIntHolder(0)

    @JvmField
    val offsetState = MutableIntHolder(0)

    @JvmField
    var lastKnownKey: Any? = null

    fun requestPosition(index: Int, offset: Int) {
        indexState.value = index
        offsetState.value = offset
    }
}

/** A lazy list's item animations, by item key. */
class ItemAnimator {
    @JvmField
    val animations = HashMap<Any?, Any?>()

    @JvmField
    var current: Any? = null

    fun reset() {
        animations.clear()
    }
}

/** Asks a layout to measure again now. */
fun interface Remeasurement {
    fun forceRemeasure()
}

/** The scope a scroll runs in (ScrollScope). */
interface ScrollingScope

/** Compose's LazyListState as scrollToItem (case 6) uses it. */
class ListScrollState {
    @JvmField
    val scrollPosition = ScrollPosition()

    @JvmField
    val itemAnimator = ItemAnimator()

    @JvmField
    var remeasurement: Remeasurement? = null
}

/** Something to invalidate (a draw or a layout). */
fun interface InvalidationImpl {
    fun invalidate()
}

/** A channel of signals, received with a continuation passed by hand. */
class Signals(@JvmField val channel: Channel<Any?>) {
    fun receive(completion: Resumable): Any? = suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(completion)
}

/** A node whose loop invalidates it once a frame while an invalidation is set and waits for signals (case 7). */
class FrameLoopNode {
    @JvmField
    var invalidation: InvalidationImpl? = null

    @JvmField
    var signals: Signals? = null
}

/** A scroll target a node scrolls into view. */
interface ScrollTarget

/** A long in a box. */
class PackedLong(@JvmField val value: Long)

/** Scrolls a target to a position with a continuation passed by hand. */
class ScrollDispatcherImpl(private val action: suspend (ScrollTarget, Long) -> Unit) {
    fun dispatch(target: ScrollTarget, position: Long, completion: Resumable): Any? =
        suspend { action(target, position) }.startCoroutineUninterceptedOrReturn(completion)
}

/** A node with one pending scroll request (case 11): target and position, taken once. */
class ScrollTargetNode {
    @JvmField
    var pending: Pair<ScrollTarget, PackedLong>? = null

    @JvmField
    var handler: ScrollDispatcherImpl? = null

    fun takePending(): Pair<ScrollTarget, PackedLong>? {
        val request = pending
        pending = null
        return request
    }
}

/** A pointer-input node (case 12): its handler runs with the node as the scope. */
class PointerInputNode(@JvmField val handler: PointerInputEventHandler) : PointerInputScope
