package unnamed

/**
 * The creatures of the Fog, in the order they join a run (WANDERER from the start, CRAWLER after
 * 120 s, HOWLER 240 s, WHISPER 300 s, PARASITE 360 s, REFLECTION 420 s, GIANT 480 s), then the
 * MATRIARCH boss that comes every 300 s.
 * base: hit points at the start of a run (they grow with time); speed: field units per second;
 * radius: the body's radius in field units, for contact and hits; count: embers dropped on death.
 */
enum class Species(
    @JvmField val base: Float,
    @JvmField val speed: Float,
    @JvmField val radius: Float,
    @JvmField val count: Int,
) : EnemyType {
    /**
     * Speeds are field units per second. For example, a WANDERER needs about 11.8 s (1 / 0.085) to
     * cross one unit.
     */
    WANDERER(2f, 0.085f, 0.028f, 1),
    CRAWLER(3f, 0.07f, 0.03f, 2),
    HOWLER(4f, 0.06f, 0.032f, 2),
    WHISPER(2.5f, 0.11f, 0.026f, 2),
    PARASITE(3f, 0.075f, 0.03f, 3),
    REFLECTION(4f, 0.13f, 0.028f, 3),
    GIANT(14f, 0.045f, 0.055f, 6),
    /**
     * Declaration order is the order of joining. The boss comes last and is the only one not
     * joined by elapsed time.
     */
    MATRIARCH(120f, 0.035f, 0.085f, 30),
}
