/*
 * Exposes the keys of a MapNode as an immutable set. Size comes from the node's count, membership
 * from containsKey, and iteration from a KeyIterator built over the owner token and the node.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet extends AbstractImmutableSet implements Set, Collection, SizedSet {

    /**
     * Shared empty instance over the empty node, with Sentinel as both tokens.
     */
    public static final MapKeySet EMPTY = new MapKeySet(Sentinel.INSTANCE, Sentinel.INSTANCE, MapNode.EMPTY_NODE);

    public final Object ownerToken;
    public final Object editToken;
    public final MapNode map;

    @Override
    public final int getSize() {
        return map.count;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator over the current node.
        return new KeyIterator(this.ownerToken, this.map);
    }

    public MapKeySet(Object ownerToken, Object editToken, MapNode map) {
        this.ownerToken = ownerToken;
        this.editToken = editToken;
        this.map = map;
    }
}
