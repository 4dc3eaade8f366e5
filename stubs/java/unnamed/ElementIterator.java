package unnamed;

import java.util.ListIterator;

/** Stand-in for Guava's UnmodifiableListIterator: a list iterator whose remove, add and set throw. */
public interface ElementIterator extends UnsafeIterator, ListIterator {
    @Override
    default void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    default void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
