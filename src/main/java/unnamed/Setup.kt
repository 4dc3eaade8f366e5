package unnamed

object Setup {
    /** Every upgrade, in a fixed order; a run draws its three choices from it. */
    @JvmField
    val order: List<Upgrade> = Upgrade.entries
}
