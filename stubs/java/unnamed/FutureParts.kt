package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Stand-ins for Guava's AbstractFuture pieces and the tracing helpers PayloadHolder's roles use.

/** Stand-in for Guava's AbstractFuture: a value set once, which get waits for. */
open class FutureBase {
    @Volatile
    @JvmField
    var value: Any? = null

    private val lock = Object()

    /**
     * A null value counts as not done here, while Guava's AbstractFuture completes with null
     * through a sentinel.
     */
    fun isDone(): Boolean = value != null

    /** The value, waiting until it is set; a FailureValue is thrown as its exception. */
    fun get(): Any? {
        synchronized(lock) {
            while (value == null) {
                lock.wait()
            }
        }
        val done = value
        if (done is FailureValue) {
            throw ExecutionException(done.exception)
        }
        return done
    }

    companion object {
        @JvmField
        val atomicHelper = AtomicHelper()

        /** Wakes the threads waiting in get. */
        @JvmStatic
        fun complete(future: FutureBase) {
            synchronized(future.lock) {
                future.lock.notifyAll()
            }
        }
    }
}

/** Stand-in for Guava's AtomicHelper: compare-and-set of a future's value. */
class AtomicHelper {
    private val updater = AtomicReferenceFieldUpdater.newUpdater(FutureBase::class.java, Any::class.java, "value")

    fun casValue(future: FutureBase, expect: Any?, update: Any?): Boolean = updater.compareAndSet(future, expect, update)
}

/** Stand-in for Guava's SettableFuture. */
class SettableResult : FutureBase()

/** Stand-in for Guava's AbstractFuture.Failure: the exception a future failed with. */
class FailureValue(@JvmField val exception: Throwable)

/** Stand-in for the executor a traced run hands back: the common pool, which is never shut down. */
object TraceResource {
    @JvmField
    val shared: Any = ForkJoinPool.commonPool()
}

/** Stand-in for a trace track of one thread. */
class ThreadTrack(@JvmField val threadId: Long, @JvmField val tid: Int, @JvmField val name: String)

/** Stand-in for the per-thread trace tracks: the last two used, and new ones made on demand. */
class ThreadTracks {
    @JvmField
    var lastTrack: ThreadTrack? = null

    @JvmField
    var previousTrack: ThreadTrack? = null

    @JvmField
    val all: MutableList<ThreadTrack> = ArrayList()

    fun newTrack(threadId: Long, tid: Int, name: String): ThreadTrack {
        val track = ThreadTrack(threadId, tid, name)
        all.add(track)
        return track
    }
}

/** Stand-in for the tracing configuration: its settings and thread tracks. */
class TraceConfig {
    @JvmField
    val settings: MutableMap<String, Any?> = HashMap()

    @JvmField
    val threadTracks = ThreadTracks()

    companion object {
        @JvmField
        val current = TraceConfig()
    }
}

/** Stand-in for the component that owns a traced component: its host. */
class TracedParent(@JvmField val host: Any?)

/** Stand-in for a traced component: its parent and id. */
class TracedComponent(@JvmField val parent: TracedParent?, @JvmField val componentId: Int)

/** Stand-in for the tracing error report: the failure is recorded with the configuration. */
object TraceErrors {
    @JvmStatic
    fun report(config: TraceConfig, error: Throwable) {
        config.settings["lastError"] = error
    }
}

/** Stand-in for the check that a run's resource can be closed. */
object RuntimeChecks {
    @JvmStatic
    fun unsupportedResource() {
        throw IllegalArgumentException("The resource is neither AutoCloseable nor an ExecutorService")
    }
}

/** Stand-in for a component whose host manager refreshes. */
class HostComponent(@JvmField val manager: Refreshable)

/** Stand-in for Kotlin's string concatenation helper. */
object TextJoin {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}

/** AndroidX lifecycle's view-model class key (KClass) under this name. */
typealias ModelType = KClassRef

/** Stand-in for AndroidX lifecycle's ViewModelInitializer: a class and the function creating it. */
class ModelInitializer(@JvmField val type: ModelType, @JvmField val initializer: (Any?) -> Any?)

/** Stand-in for AndroidX lifecycle's InitializerViewModelFactory: the initializer of the class asked for. */
class ModelFactory(vararg initializers: ModelInitializer) : ViewModelFactory {
    private val initializers = initializers.toList()

    override fun create(viewModelClass: KClassRef, extras: Any?): BaseViewModel {
        val found = initializers.firstOrNull { it.type == viewModelClass }
            ?: throw IllegalArgumentException("No initializer set for given class " + viewModelClass.typeName())
        return found.initializer(extras) as BaseViewModel
    }
}
