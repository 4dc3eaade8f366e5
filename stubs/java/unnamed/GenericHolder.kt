package unnamed

/**
 * Stand-in for an R8-merged two-field holder: Kotlin's Pair (first, second), and, when first is a
 * SpringSet, Compose's VectorizedFloatAnimationSpec animating each dimension with its spring.
 */
class GenericHolder(@JvmField val first: Any?, @JvmField val second: Any?) {
    private val springs: SpringSet
        get() = first as SpringSet

    fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        var longest = 0L
        for (i in 0 until initialValue.size) {
            longest = maxOf(longest, springs.spring(i).durationNanos(initialValue[i], targetValue[i], initialVelocity[i]))
        }
        return longest
    }

    fun valueFromNanos(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector =
        at(playTimeNanos, initialValue, targetValue, initialVelocity, 0)

    fun velocityFromNanos(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector =
        at(playTimeNanos, initialValue, targetValue, initialVelocity, 1)

    /**
     * Unlike Compose, which asks each dimension's spec for its own end velocity, this reads every
     * dimension's velocity at the longest duration among them.
     */
    fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector =
        velocityFromNanos(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)

    private fun at(nanos: Long, from: MotionVector, to: MotionVector, velocity: MotionVector, part: Int): MotionVector {
        val result = from.newVector()
        for (i in 0 until from.size) {
            result[i] = springs.spring(i).state(nanos / 1e9, from[i], to[i], velocity[i])[part].toFloat()
        }
        return result
    }
}
