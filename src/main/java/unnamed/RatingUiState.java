package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * RatingViewModel's state: the reader's balances (null when signed out or not loaded), whether a
 * session was there when it loaded, the selected item, whether the last share was handed to the
 * system, loading, busy (a heart on its way), the message to show (null for none), the item's heart
 * count and how many of them are the reader's (0 or 1).
 */
public final class RatingUiState {
    public final UserBalances balances;
    public final boolean signedIn;
    public final ErrorInfo selected;
    public final boolean shared;
    public final boolean loading;
    public final boolean busy;
    public final String message;
    public final int hearts;
    public final int mine;

    public RatingUiState(UserBalances balances, boolean signedIn, ErrorInfo selected, boolean shared, boolean loading, boolean busy,
            String message, int hearts, int mine) {
        this.balances = balances;
        this.signedIn = signedIn;
        this.selected = selected;
        this.shared = shared;
        this.loading = loading;
        this.busy = busy;
        this.message = message;
        this.hearts = hearts;
        this.mine = mine;
    }

    /**
     * A copy with the given values where their bit of mask is clear; bit 0 (balances) and bit 1
     * (signedIn) are always kept, bit 2 is selected and so on to bit 8, mine.
     */
    public static RatingUiState copy(RatingUiState state, ErrorInfo selected, boolean shared, boolean loading, boolean busy,
            String message, int hearts, int mine, int mask) {
        // balances and signedIn always come from state. Each other value is kept from state when
        // its bit is set. Example: mask 64 | 128 keeps message and hearts and takes selected,
        // shared, loading, busy and mine from the arguments.
        return new RatingUiState(state.balances, state.signedIn, (mask & 4) != 0 ? state.selected : selected,
                (mask & 8) != 0 ? state.shared : shared, (mask & 16) != 0 ? state.loading : loading,
                (mask & 32) != 0 ? state.busy : busy, (mask & 64) != 0 ? state.message : message,
                (mask & 128) != 0 ? state.hearts : hearts, (mask & 256) != 0 ? state.mine : mine);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RatingUiState)) {
            return false;
        }
        RatingUiState that = (RatingUiState) other;
        return Intrinsics.areEqual(balances, that.balances) && signedIn == that.signedIn && selected == that.selected && shared == that.shared
                && loading == that.loading && busy == that.busy && Intrinsics.areEqual(message, that.message) && hearts == that.hearts
                && mine == that.mine;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals reads.
        return java.util.Objects.hash(balances, signedIn, selected, shared, loading, busy, message, hearts, mine);
    }
}
