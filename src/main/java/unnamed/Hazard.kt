package unnamed

/** A shot of the Fog, from a howler or the matriarch: it drifts at vel until its life runs out. */
class Hazard(
    @JvmField val pos: Vec2,
    @JvmField val vel: Vec2,
    @JvmField var life: Float,
)
