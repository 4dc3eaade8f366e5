package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;

/** Stand-in for Guava's ImmutableSortedSet: a read-only set kept in its comparator's order. */
public abstract class AbstractSortedSet extends AbstractSet {
    public final transient Comparator comparator;

    public AbstractSortedSet(Comparator comparator) {
        this.comparator = comparator;
    }

    /** The shared empty set for the natural order, else a new empty set with comparator. */
    public static RegularSortedSet emptySortedSet(Comparator comparator) {
        if (Orderings.NATURAL.equals(comparator)) {
            return RegularSortedSet.EMPTY;
        }
        return new RegularSortedSet(ElementSets.EMPTY, comparator);
    }

    public abstract int copyIntoArray(Object[] array);

    public abstract Object[] getBackingArray();

    public abstract int getArrayOffset();

    public abstract int getArrayEnd();

    public abstract UnsafeIterator iteratorUnsafe();

    public abstract ElementList asSortedList();

    public abstract Iterator descendingIterator();

    public abstract Object first();

    public abstract Object last();

    public abstract Object ceiling(Object obj);

    public abstract Object floor(Object obj);

    public abstract Object higher(Object obj);

    public abstract Object lower(Object obj);
}
