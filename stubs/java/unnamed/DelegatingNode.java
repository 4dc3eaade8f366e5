package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's DelegatingNode: a node with the nodes it delegates to (delegate adds, undelegate removes). */
public abstract class DelegatingNode extends ModifierNode {
    public final ArrayList<DelegatableNode> delegates = new ArrayList<>();

    /**
     * The node is only listed here, while Compose's delegate also attaches it to this node.
     */
    public final DelegatableNode delegate(DelegatableNode node) {
        delegates.add(node);
        return node;
    }

    public final void undelegate(DelegatableNode node) {
        delegates.remove(node);
    }
}
