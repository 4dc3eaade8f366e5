// Stand-ins for Compose's MutatorMutex pieces (the mutator, its lock) as ScopedRunCoroutine uses them.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** The receiver a mutation block runs on. */
typealias Block = Any

/** kotlinx.coroutines' Job. */
typealias JobHandle = Job

/** The context keys the coroutines read: JOB is Job's key. */
object ContextKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}

/** A running mutation (MutatorMutex.Mutator): its owner and the job that a newer mutation cancels. */
class Scope(@JvmField val owner: Owner?, @JvmField val job: Job) {
    fun cancel() {
        job.cancel()
    }
}

/** The lock mutations take in turn: await locks it with the caller's continuation, release unlocks it. */
class Handle {
    private val mutex = Mutex()

    fun await(completion: Resumable): Any? = suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(completion)

    fun release(owner: Any?) {
        mutex.unlock(owner)
    }
}

/** The lock, as the end of a mutation names it. */
typealias Registration = Handle
