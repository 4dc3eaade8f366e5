package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

/** Stand-in for Guava's SortedIterables.hasSameComparator. */
public final class SortOrderChecks {
    private SortOrderChecks() {
    }

    /** Whether elements is sorted by comparator: only sorted sets know their order. */
    public static boolean hasSameOrdering(Comparator comparator, Collection elements) {
        Comparator other;
        if (elements instanceof AbstractSortedSet) {
            other = ((AbstractSortedSet) elements).comparator;
        } else if (elements instanceof SortedSet) {
            other = ((SortedSet) elements).comparator();
            if (other == null) {
                other = Orderings.NATURAL;
            }
        } else {
            return false;
        }
        return comparator.equals(other);
    }
}
