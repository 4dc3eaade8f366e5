/*
 * Computes an elapsed value in three suspendable steps driven by timer: hooks.before on the start
 * value, then timer.measure on the combined result, then hooks.after. label records which step is
 * pending. partial holds the one intermediate value the next step needs, so a resume can rebuild
 * its locals. The final value combines start with the last two step results through Elapsed.add
 * and is returned wrapped in Elapsed.
 */
package unnamed

class TimedCoroutine(
    @JvmField val timer: Timer,
    completion: Resumable?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var partial: Long = 0

    @JvmField
    var label: Int = 0

    @JvmField
    var start: Long = 0

    override fun create(value: Any?, completion: Resumable?): Resumable {
        val copy = TimedCoroutine(timer, completion)
        // Both create and invoke take the start value from an Elapsed argument.
        copy.start = (value as Elapsed).value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val start = (p1 as Elapsed).value
        val copy = TimedCoroutine(timer, p2 as Resumable?)
        copy.start = start
        return copy.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val resumedAt = label
        val timer = this.timer
        var value: Any? = result
        val start: Long
        var available = 0L
        var left = 0L
        when (resumedAt) {
            0 -> {
                Results.throwOnFailure(result)
                start = this.start
                val hooks = timer.hooks
                this.start = start
                label = 1
                value = hooks.before(start, this)
                if (value === suspended) return suspended
            }

            1 -> {
                start = this.start
                Results.throwOnFailure(result)
            }

            2 -> {
                available = partial
                start = this.start
                Results.throwOnFailure(result)
            }

            3 -> {
                left = partial
                start = this.start
                Results.throwOnFailure(result)
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The blocks run in order from the resume point. For example, a resume at label 2 skips
        // before and measure and goes straight to hooks.after using the restored available value.
        if (resumedAt <= 1) {
            available = Elapsed.add(start, (value as Elapsed).value)
            this.start = start
            partial = available
            label = 2
            value = timer.measure(available, this)
            if (value === suspended) return suspended
        }
        if (resumedAt <= 2) {
            left = (value as Elapsed).value
            val hooks = timer.hooks
            // after receives the combination of available and left, plus left on its own. Nothing
            // after this step reads available, so label 3 restores only left.
            val consumed = Elapsed.add(available, left)
            this.start = start
            partial = left
            label = 3
            value = hooks.after(consumed, left, this)
            if (value === suspended) return suspended
        }
        // The before result reaches the output only through available, which feeds measure and
        // after but is not added in here.
        val out = Elapsed.add(start, Elapsed.add(left, (value as Elapsed).value))
        return Elapsed(out)
    }
}
