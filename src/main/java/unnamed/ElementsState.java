package unnamed;

/**
 * The shards the sanctuary shows (ElementsScreenContent): hearts (Cœur), moons (Lune) and embers
 * (Braise), the signed-in user's balances as GET /me/balances gives them (UserBalances).
 */
public final class ElementsState {
    public final int hearts;
    public final int moons;
    public final int embers;

    public ElementsState(int hearts, int moons, int embers) {
        this.hearts = hearts;
        this.moons = moons;
        this.embers = embers;
    }

    /** The state of loaded balances; null while none are loaded. */
    public static ElementsState of(UserBalances balances) {
        // Null stays null, so "not loaded yet" is kept apart from real zero balances.
        return balances == null ? null : new ElementsState(balances.hearts, balances.moons, balances.embers);
    }
}
