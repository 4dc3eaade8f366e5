/*
 * Implements a navigable sorted set over an ElementList, which must be sorted by the comparator,
 * and answers membership and neighbour queries with binary search. findLowerBound and
 * findUpperBound turn Collections.binarySearch results into insertion indexes, and ceiling,
 * higher, floor and lower map those indexes to elements or null. When another collection has the
 * same ordering, containsAll and equals walk both in step instead of searching for each element.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/** Regular implementation of {@code SortedSet}. */
public final class RegularSortedSet extends AbstractSortedSet {

    public static final RegularSortedSet EMPTY;

    public final transient ElementList elements;

    static {
        ElementIterator emptyIterator = ElementList.EMPTY_ITERATOR;
        // Shared empty set with natural ordering.
        EMPTY = new RegularSortedSet(ElementSets.EMPTY, Orderings.NATURAL);
    }

    public RegularSortedSet(ElementList elementList, Comparator comparator) {
        super(comparator);
        this.elements = elementList;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.elements.copyIntoArray(array);
    }

    @Override
    public final int getArrayOffset() {
        return this.elements.getArrayOffset();
    }

    @Override
    public final Object ceiling(Object obj) {
        // An index equal to size means no element qualifies: for [2,4], ceiling(5) gets index 2
        // and returns null.
        int index = findLowerBound(obj, true);
        ElementList list = this.elements;
        if (index == list.size()) {
            return null;
        }
        return list.get(index);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            try {
                // A null or an element the comparator cannot handle is reported as absent instead
                // of throwing.
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    return true;
                }
            } catch (ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        if (collection instanceof WrappedCollection) {
            collection = ((WrappedCollection) collection).unwrap();
        }
        Collection checked = collection;
        Comparator comparator = this.comparator;
        // The lockstep walk runs only for a same-ordered collection of more than one element; any
        // other collection goes through the superclass per-element check.
        if (SortOrderChecks.hasSameOrdering(comparator, checked) && collection.size() > 1) {
            ElementIterator listIterator = this.elements.listIterator(0);
            Iterator it = collection.iterator();
            if (listIterator.hasNext()) {
                Object next = it.next();
                Object current = listIterator.next();
                try {
                    while (true) {
                        int compare = comparator.compare(current, next);
                        // A smaller element here advances this set, an equal one advances the
                        // other collection, and a greater one means an element is missing. For
                        // [1,3,5] against [3,5], 1 is skipped, 3 matches, 5 matches and the other
                        // collection ends, giving true.
                        if (compare >= 0) {
                            if (compare != 0) {
                                return false;
                            }
                            if (!it.hasNext()) {
                                return true;
                            }
                            next = it.next();
                        } else if (!listIterator.hasNext()) {
                            return false;
                        } else {
                            current = listIterator.next();
                        }
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
        } else {
            return super.containsAll(collection);
        }
        // Reached when this set is empty, or when the walk meets a null or an element it cannot
        // compare.
        return false;
    }

    @Override
    public final Iterator descendingIterator() {
        return this.elements.reverse().listIterator(0);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof Set)) {
                return false;
            }
            Set<Object> set = (Set) obj;
            ElementList list = this.elements;
            if (list.size() != set.size()) {
                return false;
            }
            if (isEmpty()) {
                return true;
            }
            Collection<Object> collection = set;
            Comparator comparator = this.comparator;
            // Sizes already match, so a differently ordered set is equal exactly when this set
            // contains all of its elements.
            if (!SortOrderChecks.hasSameOrdering(comparator, collection)) {
                return containsAll(set);
            }
            Iterator<Object> it = set.iterator();
            try {
                ElementIterator listIterator = list.listIterator(0);
                while (listIterator.hasNext()) {
                    Object element = listIterator.next();
                    Object otherElement = it.next();
                    // Elements at the same position must compare equal; a null, a failed
                    // comparison or the other iterator ending early gives false.
                    if (otherElement == null || comparator.compare(element, otherElement) != 0) {
                        return false;
                    }
                }
            } catch (ClassCastException | NoSuchElementException e) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int getArrayEnd() {
        return this.elements.getArrayEnd();
    }

    @Override
    public final Object first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        Errors.throwNoElement();
        return null;
    }

    @Override
    public final Object floor(Object obj) {
        // For [2,4], floor(3) gets insertion index 1 and returns element 2, while floor(1) gets -1
        // and returns null.
        int index = findUpperBound(obj, true) - 1;
        if (index == -1) {
            return null;
        }
        return this.elements.get(index);
    }

    @Override
    public final UnsafeIterator iteratorUnsafe() {
        return this.elements.listIterator(0);
    }

    @Override
    public final Object higher(Object obj) {
        int index = findLowerBound(obj, false);
        ElementList list = this.elements;
        if (index == list.size()) {
            return null;
        }
        return list.get(index);
    }

    @Override
    public final Object[] getBackingArray() {
        return this.elements.getBackingArray();
    }

    @Override
    public final Iterator iterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final ElementList asSortedList() {
        return this.elements;
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            ElementList list = this.elements;
            return list.get(list.size() - 1);
        }
        Errors.throwNoElement();
        return null;
    }

    @Override
    public final Object lower(Object obj) {
        int index = findUpperBound(obj, false) - 1;
        if (index == -1) {
            return null;
        }
        return this.elements.get(index);
    }

    /**
     * Returns the index past every element below obj, and also past an equal element when
     * inclusive; an absent obj gives its insertion point, ~index. obj must be non-null.
     */
    public final int findUpperBound(Object obj, boolean inclusive) {
        obj.getClass();
        int index = Collections.binarySearch(this.elements, obj, this.comparator);
        if (index >= 0) {
            return inclusive ? index + 1 : index;
        }
        return ~index;
    }

    /**
     * For [2,4] and obj 4, inclusive gives index 1 and exclusive gives 2.
     */
    public final int findLowerBound(Object obj, boolean inclusive) {
        obj.getClass();
        int index = Collections.binarySearch(this.elements, obj, this.comparator);
        if (index >= 0) {
            return inclusive ? index : index + 1;
        }
        return ~index;
    }

    /**
     * The full range returns this set, an empty or inverted range returns an empty set with the
     * same comparator, and any other range builds a set over list.subList(from, to).
     */
    public final RegularSortedSet createSubSet(int from, int to) {
        ElementList list = this.elements;
        if (from == 0) {
            if (to == list.size()) {
                return this;
            }
            from = 0;
        }
        Comparator comparator = this.comparator;
        if (from < to) {
            return new RegularSortedSet(list.subList(from, to), comparator);
        }
        return AbstractSortedSet.emptySortedSet(comparator);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }
}
