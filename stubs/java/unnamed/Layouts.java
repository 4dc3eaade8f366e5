package unnamed;

/** Emits one layout node as Compose's Layout does: the node group, its policy, locals and modifier, then its content. */
public final class Layouts {
    private Layouts() {
    }

    public static LayoutNode node(Composer composer, MeasurePolicyRef policy, UiModifier modifier, Runnable content) {
        return emit(composer, NodeOps.CONSTRUCTOR, policy, modifier, content);
    }

    /** A node whose content scrolls vertically, as a lazy column or a vertical scroll does. */
    public static LayoutNode scroller(Composer composer, MeasurePolicyRef policy, UiModifier modifier, Runnable content) {
        return emit(composer, ScrollNode::new, policy, modifier, content);
    }

    private static LayoutNode emit(Composer composer, NodeFactory factory, MeasurePolicyRef policy, UiModifier modifier, Runnable content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        LayoutNode node = composer.currentNode();
        NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, policy);
        NodeUpdates.set(NodeOps.SET_LOCALS, composer, composer.currentLocals());
        NodeUpdates.set(NodeOps.SET_MODIFIER, composer, modifier);
        if (content != null) {
            content.run();
        }
        composer.end(true);
        return node;
    }
}
