/*
 * Runs a suspend function inside a Scope tied to the launching coroutine's job and registered with
 * a holder. On the first run it builds the Scope from the launch context's Job, attaches it to the
 * holder and awaits the holder's handle. It then invokes function with mainBlock. Whether that
 * call returns, suspends and later resumes, or fails, the holder's reference is cleared only while
 * it still points at this Scope, and the handle is released before the result is returned or the
 * error is rethrown.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class ScopedRunCoroutine(
    @JvmField val owner: Owner,
    @JvmField val holder: Holder,
    @JvmField val function: Function,
    @JvmField val mainBlock: Block,
    completion: Resumable?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var handle: Handle? = null

    @JvmField
    var receiver: Any? = null

    @JvmField
    var block: Block? = null

    @JvmField
    var pending: Holder? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Resumable?): Resumable {
        val copy = ScopedRunCoroutine(owner, holder, function, mainBlock, completion)
        copy.scope = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope?, p2 as Resumable?) as ScopedRunCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val holder: Holder?
        val handle: Handle?
        val scope: Scope?
        var outcome: Any? = result
        var failure: Throwable? = null

        when (label) {
            0, 1 -> {
                val block: Block?
                val action: SuspendFunction2?
                if (label == 1) {
                    holder = pending
                    block = this.block
                    action = receiver as SuspendFunction2?
                    handle = this.handle
                    scope = this.scope as Scope?
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The launch context must contain a Job; the !! assertion throws when it does
                    // not.
                    val element = (this.scope as LaunchScope).coroutineContext.get(ContextKeys.JOB)!!
                    val job = element as JobHandle
                    val newScope = Scope(owner, job)
                    val currentHolder = this.holder
                    currentHolder.attach(newScope)
                    val registration = currentHolder.handle
                    holder = currentHolder
                    handle = registration
                    scope = newScope
                    this.scope = newScope
                    this.handle = registration
                    action = function
                    receiver = action
                    block = mainBlock
                    this.block = block
                    pending = currentHolder
                    // Everything is saved in fields before awaiting, so a resume at label 1
                    // restores the same holder, handle, scope, action and block.
                    label = 1
                    if (registration.await(this) === suspended) return suspended
                }
                try {
                    this.scope = scope
                    this.handle = handle
                    // The holder is kept in receiver, which is where label 2 reads it back. block
                    // and pending are cleared because nothing after this call reads them.
                    receiver = holder
                    this.block = null
                    pending = null
                    label = 2
                    outcome = action!!.invoke(block, this)
                } catch (thrown: Throwable) {
                    failure = thrown
                }
                if (failure == null && outcome === suspended) return suspended
            }

            2 -> {
                holder = receiver as Holder?
                handle = this.handle
                scope = this.scope as Scope?
                try {
                    Results.throwOnFailure(result)
                } catch (thrown: Throwable) {
                    failure = thrown
                }
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val error = failure
        if (error != null) {
            try {
                // Снимает текущую область, только если она всё ещё наша.
                val ref = holder!!.ref as AtomicReference<Any?>
                // Retries while the compare-and-set fails but the reference still holds this
                // scope. The loop stops once the reference is cleared or once a different value
                // has replaced it, and that value is left untouched.
                while (!ref.compareAndSet(scope, null) && ref.get() === scope) {
                }
                // The original error is thrown inside the try, so it passes through the catch and
                // the handle is released before the error propagates.
                throw error
            } catch (thrown: Throwable) {
                (handle as Registration).release(null)
                throw thrown
            }
        }
        // The success path clears the reference the same way. If clearing throws, the handle is
        // released in the catch instead of by the call below.
        try {
            val ref = holder!!.ref as AtomicReference<Any?>
            while (!ref.compareAndSet(scope, null) && ref.get() === scope) {
            }
        } catch (thrown: Throwable) {
            (handle as Registration).release(null)
            throw thrown
        }
        (handle as Registration).release(null)
        return outcome
    }
}
