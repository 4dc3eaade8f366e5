/*
 * Modifier element that carries a NodeTarget into a TargetNode. Two elements are equal when their
 * targets are equal, create copies the target into a new node, and update swaps in a differing
 * target after releasing the node.
 */
package unnamed;

final class NodeElement extends ModifierElement {
    public final NodeTarget target;

    public NodeElement(NodeTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        if (!EqualityUtils.areEqual(((NodeElement) obj).target, target)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        TargetNode node = new TargetNode();
        node.target = this.target;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        TargetNode targetNode = (TargetNode) node;
        NodeTarget currentTarget = targetNode.target;
        NodeTarget newTarget = this.target;
        // An equal target leaves the node untouched; release runs before the new target is stored.
        if (!EqualityUtils.areEqual(currentTarget, newTarget)) {
            targetNode.release();
            targetNode.target = newTarget;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the target.
        return this.target.hashCode() * 31;
    }
}
