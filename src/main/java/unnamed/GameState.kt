package unnamed

import kotlin.random.Random

/**
 * One run of Embers Run, changed in place by GameLoop every frame. Positions are in field units
 * (0..1 across each axis, y growing downwards) and times in seconds; the timers below count down
 * while the run goes on and mean "active" while positive.
 */
class GameState(@JvmField val rng: Random = Random.Default) {
    /** Erin, the player. */
    @JvmField
    val player = Vec2(0.5f, 0.72f)

    /** Steering of the last frame, at most unit length. */
    @JvmField
    var dirX = 0f

    @JvmField
    var dirY = 0f

    /** The last steering that was more than a twitch: the way Erin faces. */
    @JvmField
    var lastDirX = 0f

    /**
     * y grows downwards, so -1 means Erin faces up at the start.
     */
    @JvmField
    var lastDirY = -1f

    /** Erin's life, at most 5: a hit costs one, a spark gives one back, and the run ends at 0. */
    @JvmField
    var charge = 5f

    /**
     * Set only by signal, once charge reaches 0.
     */
    @JvmField
    var ended = false

    // Stats the upgrades raise: running speed, fire rate, damage per hit, ember pick-up reach, and
    // the level of the Onde de braise.
    @JvmField
    var speed = 1f

    @JvmField
    var scale = 1f

    @JvmField
    var pull = 1f

    @JvmField
    var reach = 0.14f

    @JvmField
    var spinLevel = 1

    @JvmField
    val creatures = ArrayList<Creature>()

    @JvmField
    val hazards = ArrayList<Hazard>()

    @JvmField
    val links = ArrayList<Link>()

    @JvmField
    val particles = ArrayList<Particle>()

    @JvmField
    val sparks = ArrayList<Spark>()

    /** Erin's recent positions, newest last, which reflections follow. */
    @JvmField
    val trail = ArrayDeque<Vec2>()

    /** Run time. */
    @JvmField
    var time = 0f

    /** When the next three upgrade choices are offered. */
    @JvmField
    var threshold = 45f

    /** The choices on offer; the run stands still until one is taken. */
    @JvmField
    var queue: List<Upgrade> = emptyList()

    /**
     * The 300-second band the run is in, the last band whose milestone fired, and what is left of
     * the faster spawning that opens a band.
     */
    @JvmField
    var band = 0

    @JvmField
    var peakBand = 0

    /**
     * Seconds left of the faster spawning that opens a band.
     */
    @JvmField
    var hold = 0f

    @JvmField
    var spawnCooldown = 0f

    /**
     * Wait before the next link may form.
     */
    @JvmField
    var linkCooldown = 0f

    /** Grace after a hit: while it runs, nothing hurts Erin. */
    @JvmField
    var sparkCooldown = 0f

    /** The Onde de braise: its spin (0.8 s from a release) and the wait before the next one. */
    @JvmField
    var shockwaveSpin = 0f

    @JvmField
    var shockwaveCooldown = 0f

    /** The shockwave ring of a band's milestone (0.75 s). */
    @JvmField
    var milestoneRing = 0f

    @JvmField
    var shake = 0f

    /** The red tint after a hit. */
    @JvmField
    var flash = 0f

    /** Kills keep the streak while they come within 2.4 s of each other. */
    @JvmField
    var comboTimer = 0f

    @JvmField
    var streak = 0

    /** The Surcharge: while it runs, shots hit twice as hard, fire faster and pierce twice more. */
    @JvmField
    var boost = 0f

    @JvmField
    var kills = 0

    /** Embers collected in the run (RunResult.collected); overflow ones count at once. */
    @JvmField
    var droppedParticles = 0

    /** Embers spent on powers in this run. */
    @JvmField
    var spent = 0

    /**
     * Source of ids for new entities; each one takes the current value.
     */
    @JvmField
    var nextId = 0

    /** A hit on Erin: a charge less, a second of grace, a red flash and a shake; 0 ends the run. */
    fun signal() {
        charge -= 1f
        // One second of grace, during which nothing hurts Erin again.
        sparkCooldown = 1f
        flash = 0.3f
        shake = 0.4f
        // The check is <= so that a charge below one still ends the run. Clamping keeps the shown
        // charge from going negative.
        if (charge <= 0f) {
            charge = 0f
            ended = true
        }
    }

    /**
     * Returns the first matriarch, or null when there is none.
     */
    fun findBoss(): Creature? = creatures.firstOrNull { it.species == Species.MATRIARCH }

    /** Takes one of the offered upgrades; the run goes on from the next frame. */
    fun choose(upgrade: Upgrade) {
        // Throws IllegalArgumentException when the upgrade is not on offer. Because a choice
        // empties the queue, a second tap on the same choice cannot apply it twice.
        require(upgrade in queue) { "$upgrade is not on offer" }
        upgrade.applyTo(this)
        // An empty queue lets the run go on.
        queue = emptyList()
    }
}
