package unnamed;

/** Stand-in for Compose's Modifier.Node: the node a modifier element makes. */
public abstract class ModifierNode implements DelegatableNode {
}
