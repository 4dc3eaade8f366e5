package unnamed

/** The upgrades a run offers every 45 s; each raises one stat of the run (see GameState). */
enum class Upgrade {
    /** Erin runs faster. */
    SPEED {
        override fun applyTo(state: GameState) {
            // Each call adds its step again, so picking SPEED twice adds 0.24.
            state.speed += 0.12f
        }
    },

    /** Shots fire more often. */
    CADENCE {
        override fun applyTo(state: GameState) {
            // CADENCE raises scale, and DAMAGE below raises pull: the field names differ from the
            // upgrade names.
            state.scale += 0.15f
        }
    },

    /** Shots hit harder. */
    DAMAGE {
        override fun applyTo(state: GameState) {
            state.pull += 0.25f
        }
    },

    /** Embers are drawn in from farther away. */
    REACH {
        override fun applyTo(state: GameState) {
            state.reach += 0.04f
        }
    },

    /** The Onde de braise reaches farther, hits harder and comes back sooner. */
    WAVE {
        override fun applyTo(state: GameState) {
            // One whole level per pick.
            state.spinLevel += 1
        }
    };

    /**
     * Each constant changes exactly one field of the state it is given.
     */
    abstract fun applyTo(state: GameState)
}
