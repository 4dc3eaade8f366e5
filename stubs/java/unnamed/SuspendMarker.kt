// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker, under the name the
// decompiled state machines read it by (the real marker).
package unnamed

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
