package unnamed

/**
 * One creature on the field. fade is its hit flash; a positive timer freezes it; cooldown paces its
 * attacks (a howler's shot, the matriarch's ring, a crawler's lunge).
 */
class Creature(
    @JvmField val id: Int,
    @JvmField val species: Species,
    @JvmField val pos: Vec2,
    @JvmField var hp: Float,
    @JvmField val maxHp: Float,
) {
    /**
     * fade, timer and cooldown all start at 0; a timer of 0 or less leaves the creature unfrozen.
     */
    @JvmField
    var fade: Float = 0f

    @JvmField
    var timer: Float = 0f

    @JvmField
    var cooldown: Float = 0f
}
