/*
 * Wraps one content fetch as a resumable two-argument suspend lambda. Its kind picks the category
 * passed to the content store: 0 gives "article", 1 gives "devlog" and anything else gives "work".
 * invoke builds a fresh copy through create and starts it. invokeSuspend calls fetchContent and,
 * if that suspends, is resumed at label 1 with the fetched value. Every completed run returns an
 * Outcome that holds either the FetchedContent or an OutcomeFailure.
 */
package unnamed

class FetchCoroutine(
    @JvmField val source: SearchViewModel,
    completion: Resumable?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Resumable?): Resumable {
        // Any kind other than 0 or 1 becomes 2 in the copy, which maps to the same "work"
        // category, so copies keep their category.
        val copy = when (kind) {
            0 -> FetchCoroutine(source, completion, 0)
            1 -> FetchCoroutine(source, completion, 1)
            else -> FetchCoroutine(source, completion, 2)
        }
        copy.scope = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope?, p2 as Resumable?) as FetchCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val category = when (kind) {
            0 -> "article"
            1 -> "devlog"
            else -> "work"
        }
        var value: Any? = result
        var failure: Throwable? = null
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                try {
                    val content = source.contentStore
                    scope = null
                    // Label 1 tells the next resume that the incoming result is the value
                    // fetchContent produced.
                    label = 1
                    value = content.fetchContent(category, this)
                    if (value === suspended) return suspended
                } catch (thrown: Throwable) {
                    failure = thrown
                }
            }

            1 -> try {
                Results.throwOnFailure(result)
            } catch (thrown: Throwable) {
                failure = thrown
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Errors from fetchContent, from a failed resume at label 1 and from the cast are all
        // wrapped in OutcomeFailure, so the caller gets them inside Outcome rather than as thrown
        // exceptions. A failed result passed in at label 0 is checked outside the try and still
        // throws.
        val outcome: Any? = if (failure == null) {
            try {
                value as FetchedContent?
            } catch (thrown: Throwable) {
                OutcomeFailure(thrown)
            }
        } else {
            OutcomeFailure(failure)
        }
        return Outcome(outcome)
    }
}
