package unnamed

/**
 * Stand-in for the frame callback of Compose's withFrameNanos { it } / withFrameMillis { it }: the
 * frame time in units of the given number of nanoseconds, so Tick(1) hands back nanoseconds.
 */
class Tick(private val nanosPerUnit: Int) : (Long) -> Long {
    override fun invoke(frameTimeNanos: Long): Long = frameTimeNanos / nanosPerUnit
}
