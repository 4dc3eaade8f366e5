package unnamed;

/** A holder of a focus node. */
public final class NodeHolder {
    public final Node node;

    public NodeHolder(Node node) {
        this.node = node;
    }
}
