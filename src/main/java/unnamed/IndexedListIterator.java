/*
 * Read-only list iterator over an ImmutableList that moves a single cursor both ways. The cursor
 * starts at the given index, and next and previous move it by one. Its bounds come from the list
 * size captured at construction. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends UnmodifiableListIterator implements ListIterator {
    public final ImmutableList list;
    public int index;
    /**
     * Captured once; hasNext compares against this snapshot rather than asking the list again.
     */
    public final int size;

    public IndexedListIterator(ImmutableList list, int index) {
        super(1);
        int size = list.size();
        // The start index is checked against the size before any field is set.
        Checks.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object getElement(int position) {
        return this.list.get(position);
    }

    @Override
    public void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            this.index = current + 1;
            // The element is read at the old index after the cursor moves; with index 2, next
            // returns element 2 and leaves index 3.
            return getElement(current);
        }
        // Reached only past the end; execution normally does not go on past throwNoSuchElement.
        ThrowSupport.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor moves down first and that element is returned, so next followed by
            // previous yields the same element twice.
            int current = this.index - 1;
            this.index = current;
            return getElement(current);
        }
        ThrowSupport.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
