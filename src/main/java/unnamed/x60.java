package unnamed;

/**
 * The state of the resonance section's heart button (ComposeContentLambda case 1): e an item is
 * selected, so the button offers it a heart (else it runs the section's other action, a reload);
 * f a heart is on its way, so the button is disabled.
 */
public final class x60 {
    public final boolean e;
    public final boolean f;

    public x60(boolean e, boolean f) {
        this.e = e;
        this.f = f;
    }

    public static x60 of(RatingUiState state) {
        return new x60(state.selected != null, state.busy);
    }
}
