package unnamed;

/** Stand-in for Compose's node updater: sets one property of the current node. */
public interface NodeSetter {
    void set(LayoutNode node, Object value);
}
