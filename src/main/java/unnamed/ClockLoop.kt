/*
 * Emits values from a ClockSource: the explicit values first, then base plus the index of each set
 * bit in the low mask, then in the high mask.
 */
package unnamed

class ClockLoop(private val source: ClockSource) {

    suspend operator fun invoke(collector: Collector) {
        val highs = source.highMask
        val base = source.base
        val lows = source.lowMask
        val explicit = source.values

        if (explicit != null) {
            for (ms in explicit) collector.emit(ms)
        }
        if (lows != 0L) {
            for (bit in 0 until 64) if ((lows and (1L shl bit)) != 0L) collector.emit(base + bit)
        }
        if (highs == 0L) return
        // the high word continues the bit numbering after the low word
        for (bit in 0 until 64) {
            val bits = 1L shl bit
            if ((highs and bits) == 0L) continue
            // Example: base 1000 with bit 3 of highs set emits 1067.
            collector.emit(base + bit + 64L)
        }
    }

}
