package unnamed

/**
 * No clamping: value 2 with slope 0.3, offset 1 and scale 120 gives 192.
 */
object Remap {
    /**
     * A linear ramp, scaled: (value * slope + offset) * scale. With slope 0.3, offset 1 and scale
     * 120, value 0 gives 120 and value 1 gives 156.
     */
    @JvmStatic
    fun of(value: Float, slope: Float, offset: Float, scale: Float): Float =
        (value * slope + offset) * scale
}
