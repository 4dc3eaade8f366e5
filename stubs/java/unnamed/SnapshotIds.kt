// Stand-in for Compose's SnapshotIdSet, as ClockLoop walks it, and the collector it emits to.
package unnamed

/**
 * A set of ids: bit n of lowMask is base + n, bit n of highMask is base + 64 + n, and values holds
 * the ids below base.
 */
class ClockSource(
    @JvmField val highMask: Long,
    @JvmField val lowMask: Long,
    @JvmField val base: Long,
    @JvmField val values: LongArray?,
)

/** kotlinx.coroutines' FlowCollector of the ids. */
typealias Collector = kotlinx.coroutines.flow.FlowCollector<Long>
