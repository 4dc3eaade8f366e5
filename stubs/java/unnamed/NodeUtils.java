package unnamed;

/** Stand-in for Compose's requireLayoutNode for a focus node. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static TreeNode requireTreeNode(Node node) {
        throw new IllegalStateException("Focus nodes are not attached to layout nodes in this stand-in");
    }
}
