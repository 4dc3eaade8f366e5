package unnamed;

/**
 * What the resonance section shows (ComposeContentLambda case 1): the item's heart count, whether
 * the reader offered one, the reader's balances (null when signed out or not loaded).
 */
public final class ResonanceSummary {
    public final int hearts;
    public final boolean offered;
    public final UserBalances balances;

    public ResonanceSummary(int hearts, boolean offered, UserBalances balances) {
        this.hearts = hearts;
        this.offered = offered;
        this.balances = balances;
    }

    public static ResonanceSummary of(RatingUiState state) {
        // Any positive count of the reader's own hearts counts as offered; zero does not.
        return new ResonanceSummary(state.hearts, state.mine > 0, state.balances);
    }
}
