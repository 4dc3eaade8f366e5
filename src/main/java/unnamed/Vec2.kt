package unnamed

import kotlin.math.hypot

/** A point or a velocity on the game field, in field units (0..1 across each axis). */
class Vec2(
    @JvmField var x: Float,
    @JvmField var y: Float,
)

/** Straight-line distance between two field points. */
fun distance(a: Vec2, b: Vec2): Float = hypot(a.x - b.x, a.y - b.y)
