package unnamed;

/** The signed-in user's balances as the shop keeps them: hearts (Cœur), moons (Lune), embers (Braise). */
public final class UserBalances {
    public final int hearts;
    public final int moons;
    public final int embers;

    public UserBalances(int hearts, int moons, int embers) {
        this.hearts = hearts;
        this.moons = moons;
        this.embers = embers;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when all three counts match; instanceof also rejects null.
        return other instanceof UserBalances && ((UserBalances) other).hearts == hearts && ((UserBalances) other).moons == moons
                && ((UserBalances) other).embers == embers;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal balances hash alike. Example: (1, 2, 3) gives
        // (31 + 2) * 31 + 3 = 1026.
        return (hearts * 31 + moons) * 31 + embers;
    }
}
