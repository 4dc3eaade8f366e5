package unnamed;

/** Stand-in for Compose's look-up of a focus node's state. */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static Object find(Node node) {
        return node.getState();
    }
}
