package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for a persistent hash map's node (kotlinx.collections.immutable TrieNode): its entries and their count. */
public class MapNode {
    public static final MapNode EMPTY_NODE = new MapNode(new LinkedHashMap());

    public final LinkedHashMap entries;
    public final int count;

    public MapNode(LinkedHashMap entries) {
        this.entries = entries;
        this.count = entries.size();
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
