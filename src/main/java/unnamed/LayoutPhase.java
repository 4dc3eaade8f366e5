package unnamed;

/**
 * Names the measure and layout phases, each with a lookahead form, plus Idle.
 */
public enum LayoutPhase {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle;

    LayoutPhase() {
    }
}
