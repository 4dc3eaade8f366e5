package unnamed;

/** Stand-in for Compose's IndicationModifierNode, the node a ProviderNodeKey makes: it delegates to the node its factory made (indicationNode). */
public final class IndicationModifierNode extends DelegatingNode {
    public DelegatableNode indicationNode;
}
