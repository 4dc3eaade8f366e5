package unnamed

object Clamp {
    /** The value held inside [min, max]. */
    @JvmStatic
    fun between(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
