/*
 * Pairs an opened item with its open time as a value type, so entries compare, hash and print by
 * both fields.
 */
package unnamed;

import java.util.Objects;

/** An item of the reading history: what was opened, and when (epoch milliseconds; 0 when unknown). */
public final class HistoryEntry {
    public final Article item;
    public final long openedAt;

    public HistoryEntry(Article item, long openedAt) {
        this.item = item;
        this.openedAt = openedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry that = (HistoryEntry) other;
        // Two entries for the same item with different open times are unequal, so repeated opens
        // stay distinct in sets and lists.
        return item.equals(that.item) && openedAt == that.openedAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, openedAt);
    }

    @Override
    public String toString() {
        return "HistoryEntry(item=" + item + ", openedAt=" + openedAt + ")";
    }
}
