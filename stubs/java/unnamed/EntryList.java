package unnamed;

import java.util.AbstractList;

/** Stand-in for Kotlin's EnumEntries: an enum's values as a list. */
public final class EntryList extends AbstractList<Object> {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
