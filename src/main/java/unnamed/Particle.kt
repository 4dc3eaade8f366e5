package unnamed

/** An ember dropped on the field, to be collected before its life runs out. */
class Particle(
    @JvmField val pos: Vec2,
) {
    @JvmField
    var life: Float = 10f
}
