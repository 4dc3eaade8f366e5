package unnamed

/** A spark on the field: picking it up gives back one charge. */
class Spark(
    @JvmField val pos: Vec2,
) {
    /**
     * Every spark starts with the same life, 8. pos never changes after creation.
     */
    @JvmField
    var life: Float = 8f
}
