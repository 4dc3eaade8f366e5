package unnamed;

/**
 * What the resonance section shows (ComposeContentLambda case 1): h the item's heart count, i
 * whether the reader offered one, k the reader's balances (null when signed out or not loaded).
 */
public final class xx {
    public final int h;
    public final boolean i;
    public final UserBalances k;

    public xx(int h, boolean i, UserBalances k) {
        this.h = h;
        this.i = i;
        this.k = k;
    }

    public static xx of(RatingUiState state) {
        return new xx(state.hearts, state.mine > 0, state.balances);
    }
}
