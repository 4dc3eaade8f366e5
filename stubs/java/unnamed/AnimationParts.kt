package unnamed

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

// Stand-ins for Compose animation pieces: vectors, the vectorized spec and spring physics.

/** Stand-in for Compose's AnimationVector: one float per dimension. */
class MotionVector(@JvmField val values: FloatArray) {
    val size: Int
        get() = values.size

    operator fun get(index: Int): Float = values[index]

    operator fun set(index: Int, value: Float) {
        values[index] = value
    }

    fun newVector(): MotionVector = MotionVector(FloatArray(values.size))
}

/** Stand-in for Compose's VectorizedAnimationSpec. */
interface VectorAnimationSpec {
    fun isInfinite(): Boolean

    fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long

    fun valueFromNanos(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector

    fun velocityFromNanos(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector

    fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector
}

/** Stand-in for Compose's spring defaults: the visibility threshold a spring settles within. */
object VectorDefaults {
    @JvmField
    val table: Float = 0.01f
}

/** Stand-in for Compose's FloatSpringSpec: a damped spring's position and velocity over time. */
class FloatSpring(private val dampingRatio: Float, stiffness: Float, private val threshold: Float) {
    private val omega = sqrt(stiffness.toDouble())

    /** Position and velocity at time t (seconds), as the pair (x, v). */
    fun state(seconds: Double, from: Float, to: Float, velocity: Float): DoubleArray {
        val x0 = (from - to).toDouble()
        val v0 = velocity.toDouble()
        val z = dampingRatio.toDouble()
        val t = seconds
        val x: Double
        val v: Double
        if (z < 1) {
            val wd = omega * sqrt(1 - z * z)
            val a = x0
            val b = (v0 + z * omega * x0) / wd
            val e = exp(-z * omega * t)
            x = e * (a * cos(wd * t) + b * sin(wd * t))
            v = -z * omega * x + e * (-a * wd * sin(wd * t) + b * wd * cos(wd * t))
        } else if (z == 1.0) {
            val b = v0 + omega * x0
            val e = exp(-omega * t)
            x = (x0 + b * t) * e
            v = b * e - omega * x
        } else {
            val root = omega * sqrt(z * z - 1)
            val r1 = -z * omega + root
            val r2 = -z * omega - root
            val c2 = (v0 - r1 * x0) / (r2 - r1)
            val c1 = x0 - c2
            x = c1 * exp(r1 * t) + c2 * exp(r2 * t)
            v = c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t)
        }
        return doubleArrayOf(to + x, v)
    }

    /** The first millisecond at which position and velocity are both within the threshold. */
    fun durationNanos(from: Float, to: Float, velocity: Float): Long {
        var millis = 0L
        // Steps whole milliseconds and stops at 60 000, so a spring that never settles reports 60
        // 000 000 000 ns; Compose estimates the duration from the spring's equations instead.
        while (millis < 60_000L) {
            val s = state(millis / 1000.0, from, to, velocity)
            if (abs(s[0] - to) < threshold && abs(s[1]) < threshold) {
                break
            }
            millis++
        }
        return millis * 1_000_000L
    }
}

/** The spring each dimension of a vector animates with. */
interface SpringSet {
    fun spring(index: Int): FloatSpring
}

/** Stand-in for Compose's spring animations with a visibility threshold per dimension. */
class ThresholdSpringAnims(dampingRatio: Float, stiffness: Float, threshold: MotionVector) : SpringSet {
    private val springs = Array(threshold.size) { FloatSpring(dampingRatio, stiffness, threshold[it]) }

    override fun spring(index: Int): FloatSpring = springs[index]
}

/** Stand-in for Compose's spring animation with the default threshold in every dimension. */
class PlainSpringAnim(dampingRatio: Float, stiffness: Float) : SpringSet {
    private val spring = FloatSpring(dampingRatio, stiffness, VectorDefaults.table)

    override fun spring(index: Int): FloatSpring = spring
}
