package unnamed;

/**
 * The state of the resonance section's heart button (ComposeContentLambda case 1): hasSelection,
 * an item is selected, so the button offers it a heart (else it runs the section's other action, a
 * reload); busy, a heart is on its way, so the button is disabled.
 */
public final class HeartButtonState {
    public final boolean hasSelection;
    public final boolean busy;

    public HeartButtonState(boolean hasSelection, boolean busy) {
        this.hasSelection = hasSelection;
        this.busy = busy;
    }

    public static HeartButtonState of(RatingUiState state) {
        // hasSelection is true whenever any item is selected; busy is copied as is.
        return new HeartButtonState(state.selected != null, state.busy);
    }
}
