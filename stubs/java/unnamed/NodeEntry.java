package unnamed;

/** Stand-in for a Compose layout-node entry kept in a MutableVector. */
public final class NodeEntry {
    public final LayoutNode node;

    public NodeEntry(LayoutNode node) {
        this.node = node;
    }
}
