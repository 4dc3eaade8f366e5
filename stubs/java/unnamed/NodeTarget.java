package unnamed;

/** Stand-in for what a NodeElement's node is tied to (a requester the node serves). */
public interface NodeTarget {
}
