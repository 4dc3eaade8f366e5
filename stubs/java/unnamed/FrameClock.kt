package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stand-in for Compose's MonotonicFrameClock on Android: a coroutine context element whose await
 * (withFrameNanos) runs its callback at the next frame of the main thread's
 * android.view.Choreographer, with that frame's time in nanoseconds, and returns what it returns.
 */
class FrameClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    suspend fun <R> await(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
        onMainThread { Choreographer.getInstance().postFrameCallback(callback) }
        continuation.invokeOnCancellation {
            onMainThread { Choreographer.getInstance().removeFrameCallback(callback) }
        }
    }

    /** await with the continuation passed by hand. */
    fun withFrame(onFrame: (Long) -> Any?, completion: Resumable): Any? =
        suspend { await(onFrame) }.startCoroutineUninterceptedOrReturn(completion)

    // Choreographer.getInstance() belongs to the calling thread's looper; frames come from the main one.
    private fun onMainThread(action: () -> Unit) {
        val main = Looper.getMainLooper()
        if (Looper.myLooper() === main) action() else Handler(main).post(action)
    }

    companion object Key : CoroutineContext.Key<FrameClock>
}
