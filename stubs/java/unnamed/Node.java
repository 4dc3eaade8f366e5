package unnamed;

/** Stand-in for Compose's FocusTargetNode: its element in the chain and its focus state. */
public abstract class Node {
    public boolean attached;
    public NodeChain element;

    public abstract NodeState getState();

    public abstract void refreshProperties();
}
