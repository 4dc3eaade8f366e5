package unnamed;

/** Stand-in for Compose's LayoutNode as the focus system walks it: its node chain and parent. */
public abstract class TreeNode {
    public Chain chain;

    public abstract TreeNode getParent();

    /** The node chain's ends. */
    public static final class Chain {
        public NodeChain head;
        public NodeChain tail;
    }
}
