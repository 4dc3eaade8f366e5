package unnamed

/**
 * One of Erin's auto-fired shots. It flies from its start at vel, hits each creature at most once
 * (attached holds their ids) for pull times the run's damage, and goes through one more creature
 * per charge.
 */
class Link(
    @JvmField val from: Vec2,
    @JvmField val vel: Vec2,
    @JvmField var charges: Int,
    @JvmField val pull: Float,
) {
    @JvmField
    var life: Float = 1.3f

    @JvmField
    val attached: HashSet<Int> = HashSet()
}
