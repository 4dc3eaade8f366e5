/*
 * One leaderboard row as an immutable value whose equality and hash cover all five fields.
 */
package unnamed;

/** A leaderboard row: rank, player label, and the run's duration (s), points and count. */
public final class StatEntry {
    public final int rank;
    public final String label;
    public final int seconds;
    public final int points;
    public final int count;

    public StatEntry(int rank, String label, int seconds, int points, int count) {
        this.rank = rank;
        this.label = label;
        this.seconds = seconds;
        this.points = points;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatEntry)) {
            return false;
        }
        StatEntry that = (StatEntry) other;
        // Every field must match, so two rows differing only in rank are different entries.
        return rank == that.rank && label.equals(that.label) && seconds == that.seconds && points == that.points && count == that.count;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the multiplier 31; since
        // Integer.hashCode(rank) is rank itself, equal rows always hash alike, as equals needs.
        return ((((Integer.hashCode(rank) * 31 + label.hashCode()) * 31 + seconds) * 31 + points) * 31) + count;
    }
}
