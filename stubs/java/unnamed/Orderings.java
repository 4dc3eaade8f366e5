package unnamed;

import java.util.Comparator;

/** Stand-in for Guava's Ordering.natural(): the natural order of Comparable values. */
public final class Orderings {
    public static final Comparator NATURAL = Comparator.naturalOrder();

    private Orderings() {
    }
}
