package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Stand-in for Compose's DepthSortedSet: layout nodes kept in depth order. */
public final class DepthSortedNodes {
    private final TreeSet<LayoutNode> nodes;

    public DepthSortedNodes(Comparator<LayoutNode> comparator) {
        this.nodes = new TreeSet<>(comparator);
    }

    /**
     * Makes no attached-node check, unlike Compose's DepthSortedSet.add, which throws for an
     * unattached node.
     */
    public void add(LayoutNode node) {
        nodes.add(node);
    }

    public boolean remove(LayoutNode node) {
        return nodes.remove(node);
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}
