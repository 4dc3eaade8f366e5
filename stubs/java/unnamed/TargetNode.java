package unnamed;

/** Stand-in for the node a NodeElement makes: the target it serves, let go by release(). */
public class TargetNode extends ModifierNode {
    public NodeTarget target;

    public void release() {
        target = null;
    }
}
