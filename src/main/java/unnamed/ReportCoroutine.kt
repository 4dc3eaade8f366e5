/*
 * Provides two three-argument suspend lambdas, chosen by kind. Kind 0 runs a Reporter and
 * completes with Unit; kind 1 awaits an Awaitable and completes with its value. apply builds a
 * fresh instance with the third argument as its completion and starts it at label 0. A step that
 * suspends is resumed at label 1, where only the failure check remains.
 */
package unnamed

class ReportCoroutine : SuspendLambdaBase, SuspendFunction3 {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    var receiver: Any? = null

    constructor(receiver: Reporter?, completion: Resumable?) : super(3, completion) {
        kind = 0
        this.receiver = receiver
    }

    /**
     * Kind 1 instances get their receiver later, when apply casts its first argument to Awaitable.
     */
    constructor(arity: Int, completion: Resumable?) : super(arity, completion) {
        kind = 1
    }

    override fun apply(first: Any?, second: Any?, third: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            // Kind 0 ignores the first two arguments and reuses this instance's Reporter in the
            // new instance.
            0 -> ReportCoroutine(receiver as Reporter?, third as Resumable?).invokeSuspend(unit)
            else -> {
                val copy = ReportCoroutine(3, third as Resumable?)
                copy.receiver = first as Awaitable?
                copy.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val reporter = receiver as Reporter
                        label = 1
                        // Label is set before run so that a suspended run resumes at label 1 and
                        // then completes with Unit.
                        if (reporter.run(this) === suspended) return suspended
                    }

                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }

            else -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val awaitable = receiver as Awaitable
                        label = 1
                        // The await result is returned as it is: either the suspension marker or
                        // the awaited value itself.
                        return Awaitable.awaitValue(awaitable, this)
                    }

                    1 -> {
                        Results.throwOnFailure(result)
                        return result
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
