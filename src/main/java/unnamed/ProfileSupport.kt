package unnamed

/** The profile ProfileRefreshCoroutine casts to: the user's profile as GET /me returns it. */
typealias Profile = UserProfile

/** The sign-out call on the IO context: ApiRequestCoroutine's mode 2 (DELETE /devices). */
typealias AuthBlock = ApiRequestCoroutine

/** A failed outcome, as Kotlin's Result holds one. */
class Failure(@JvmField val exception: Throwable)

/** Result.exceptionOrNull over an outcome that is a value or a Failure. */
object ResultHelper {
    @JvmStatic
    fun exceptionOrNull(outcome: Any?): Throwable? = (outcome as? Failure)?.exception
}
