package unnamed;

import java.util.Iterator;

/** Stand-in for a persistent map's key iterator: the keys of a MapNode, in order (the owner token is kept). */
public final class KeyIterator implements Iterator {
    public final Object owner;
    private final Iterator keys;

    public KeyIterator(Object owner, MapNode map) {
        this.owner = owner;
        this.keys = map.entries.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
