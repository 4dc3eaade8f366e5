package unnamed;

/** Stand-in for Compose's ComposeUiNode companion: the node constructor and its property setters. */
public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = LayoutNode::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        if (node.policy != value) {
            node.policy = (MeasurePolicyRef) value;
            node.requestLayout();
        }
    };
    public static final NodeSetter SET_LOCALS = (node, value) -> node.locals = (LocalMap) value;
    /**
     * Ignores the key hash; Compose's setter stores it on the node.
     */
    public static final NodeSetter SET_HASH = (node, value) -> { };
    public static final NodeSetter SET_MODIFIER = (node, value) -> node.setModifier((UiModifier) value);
    public static final NodeCallback APPLY_ATTACH = node -> { };

    private NodeOps() {
    }
}
