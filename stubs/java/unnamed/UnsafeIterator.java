package unnamed;

import java.util.Iterator;

/** Stand-in for Guava's UnmodifiableIterator: an iterator whose remove always throws. */
public interface UnsafeIterator extends Iterator {
    @Override
    default void remove() {
        throw new UnsupportedOperationException();
    }
}
