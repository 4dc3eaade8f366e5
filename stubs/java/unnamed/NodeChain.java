package unnamed;

/** Stand-in for Compose's Modifier.Node chain entry: its kinds, attachment and parent. */
public class NodeChain {
    public int kindSet;
    public int aggregateKinds;
    public boolean attached;
    public NodeChain parent;
}
