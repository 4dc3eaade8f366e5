package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A suspend lambda as Kotlin compiles one: create makes the instance that runs, invokeSuspend is its
 * state machine (it returns COROUTINE_SUSPENDED to wait), and completion hears the outcome. The
 * callers' signatures (invokeSuspend over the raw result, a nullable completion) are not those of
 * kotlin's internal SuspendLambda, so this base keeps its contract: a resume goes back through the
 * context's dispatcher, then on to the completion.
 */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    /**
     * This default throws. Subclasses that are started through create must override it.
     */
    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // A failure is wrapped so that invokeSuspend sees the raw value, whose throwOnFailure
        // rethrows it.
        val raw = result.fold({ it }, { Results.failure(it) })
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // It dispatches only when the dispatcher asks to. Otherwise it resumes on the current
        // thread.
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resume(raw) })
        } else {
            resume(raw)
        }
    }

    private fun resume(raw: Any?) {
        val outcome = try {
            val value = invokeSuspend(raw)
            // A suspended step leaves the completion alone. The next resume comes back through
            // resumeWith.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (thrown: Throwable) {
            // A throw from the state machine goes to the completion as a failure instead of
            // escaping the resume.
            Result.failure(thrown)
        }
        completion!!.resumeWith(outcome)
    }
}
