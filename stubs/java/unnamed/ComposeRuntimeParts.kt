package unnamed

import kotlinx.coroutines.CancellableContinuation

// Stand-ins for pieces of the Compose runtime that PayloadHolder's roles use (Latch awaiters, the
// managed values store, the snapshot read-observing manager).

/** Stand-in for a Compose Latch awaiter: the continuation waiting for the latch to open. */
class Awaiter(@JvmField val continuation: CancellableContinuation<Unit>)

/** Stand-in for Compose's MutableVector: items in an array, of which the first size are in use. */
class GrowableList(items: Array<out Any?>) {
    @JvmField
    var items: Array<Any?> = arrayOf(*items)

    @JvmField
    var size: Int = 0

    fun add(item: Any?) {
        if (size == items.size) {
            items = items.copyOf(maxOf(1, size * 2))
        }
        items[size++] = item
    }

    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}

/** Stand-in for Compose's ManagedValuesStore: values kept while attached to one composition. */
class ValuesStore {
    @JvmField
    var released: Boolean = false

    @JvmField
    var attached: Boolean = false

    @JvmField
    val values: HashMap<Any?, Any?> = HashMap()

    /** Enters the composition; the values are kept until release. */
    fun attach() {
        released = false
    }

    fun release() {
        values.clear()
        attached = false
        released = true
    }
}

/** Stand-in for Compose's runtime error helper (composeImmediateRuntimeError). */
object StateErrors {
    @JvmStatic
    fun report(message: String) {
        throw IllegalStateException("Compose Runtime internal error. $message")
    }
}

/** Stand-in for Compose's snapshot precondition helper (throwIllegalStateException). */
object StateChecks {
    @JvmStatic
    fun fail(message: String) = Failures.failIllegalState(message)
}

/** Stand-in for a failed internal check (checkPreconditionFailed). */
object Diagnostics {
    @JvmStatic
    fun checkFailed(message: String) = Failures.failIllegalState(message)
}

/** Stand-in for the key a snapshot-observing manager watches reads under. */
interface ScopeKey

/** Stand-in for Compose's ScatterSet as read directly: elements and the metadata bytes, eight per long. */
class SubscriptionSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

/** Stand-in for a subscription tagged with the channel (scope key) it belongs to. */
class ChannelSubscription(@JvmField val subscription: Any?, @JvmField val channel: ScopeKey?)

/** A manager that watches one channel: its key and its subscriptions (one, or a set). */
class SingleChannelManager : SinkManager() {
    @JvmField
    var channel: ScopeKey? = null

    @JvmField
    var singleSubscription: Any? = null

    @JvmField
    var subscriptions: SubscriptionSet? = null
}

/** A manager that watches several channels: each subscription with its channel. */
class MultiChannelManager : SinkManager() {
    @JvmField
    val entries: MutableList<ChannelSubscription> = ArrayList()

    @JvmField
    var active: Boolean = false

    fun activate() {
        active = true
    }
}

/**
 * Stand-in for a snapshot as runAndWatch takes it: a nested scope carrying a read observer, entered
 * on the current thread.
 */
class WatchSnapshot(@JvmField val parent: WatchSnapshot?, @JvmField val readObserver: ((Any) -> Unit)?) {
    @JvmField
    var disposed: Boolean = false

    /** A nested snapshot whose reads go to the given observer and to this one's. */
    fun takeNested(observer: ((Any) -> Unit)?): WatchSnapshot {
        val outer = readObserver
        val combined: ((Any) -> Unit)? = if (outer == null || observer == null) observer ?: outer else { state ->
            observer(state)
            outer(state)
        }
        return WatchSnapshot(this, combined)
    }

    /** Makes this the thread's current snapshot and returns the one it replaces. */
    fun enter(): WatchSnapshot? {
        val previous = SnapshotRegistry.current.get()
        SnapshotRegistry.current.set(this)
        return previous
    }

    /** Tells the observer that state was read in this snapshot. */
    fun recordRead(state: Any) {
        readObserver?.invoke(state)
    }

    fun dispose() {
        disposed = true
    }
}

/** Stand-in for Compose's Snapshot.current: the thread's entered snapshot, else the global one. */
object SnapshotRegistry {
    @JvmField
    val global: WatchSnapshot = WatchSnapshot(null, null)

    @JvmField
    val current: ThreadLocal<WatchSnapshot?> = ThreadLocal()

    @JvmStatic
    fun currentSnapshot(): WatchSnapshot = current.get() ?: global
}

/** Stand-in for Compose's Snapshot.restoreCurrent. */
object StateSnapshot {
    @JvmStatic
    fun restore(previous: WatchSnapshot?) {
        SnapshotRegistry.current.set(previous)
    }
}

/** Compose's packed value equality (PackedValues) under the name TextUnitType's checks use. */
typealias UnitType = PackedValues
