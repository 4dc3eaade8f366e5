package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's iterator over a list, as the code builds it. */
public final class EntryIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public EntryIterator(EntryList entries) {
        this.iterator = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
