package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList (as RegularImmutableList): a read-only window on an array. */
public final class ElementList extends AbstractList implements ImmutableList {
    public static final ElementIterator EMPTY_ITERATOR = new IndexedListIterator(ElementSets.EMPTY, 0);
    private final Object[] array;
    private final int offset;
    private final int length;

    public ElementList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, length);
        return array[offset + index];
    }

    @Override
    public int size() {
        return length;
    }

    /** Copies the elements to the start of target and returns how many were copied. */
    public int copyIntoArray(Object[] target) {
        // Always writes from index 0 and returns the length, unlike Guava's copyIntoArray, which
        // takes a start offset and returns the index after the last copy.
        System.arraycopy(array, offset, target, 0, length);
        return length;
    }

    public Object[] getBackingArray() {
        return array;
    }

    public int getArrayOffset() {
        return offset;
    }

    public int getArrayEnd() {
        return offset + length;
    }

    @Override
    public ElementIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }

    @Override
    public ElementList subList(int from, int to) {
        java.util.Objects.checkFromToIndex(from, to, length);
        return new ElementList(array, offset + from, to - from);
    }

    public ElementList reverse() {
        // Copies the elements into a new array, unlike Guava, whose reverse is a view over the
        // same list.
        Object[] reversed = new Object[length];
        for (int i = 0; i < length; i++) {
            reversed[i] = array[offset + length - 1 - i];
        }
        return new ElementList(reversed, 0, length);
    }
}
