package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key for a node built from a source and a factory. Equal keys, compared by source and factory,
 * let an existing node be updated through update instead of being rebuilt.
 */
final class ProviderNodeKey extends ModifierElement {
    public final InteractionSource source;
    public final IndicationNodeFactory factory;

    public ProviderNodeKey(InteractionSource source, IndicationNodeFactory factory) {
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final ModifierNode create() {
        // The bound modifier is stored in indicationNode before being attached, so update can later detach exactly
        // this instance.
        DelegatableNode boundModifier = this.factory.create(this.source);
        IndicationModifierNode node = new IndicationModifierNode();
        node.indicationNode = boundModifier;
        node.delegate(boundModifier);
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        IndicationModifierNode modifierNode = (IndicationModifierNode) node;
        DelegatableNode boundModifier = this.factory.create(this.source);
        // Detach the previous modifier before attaching the new one
        modifierNode.undelegate(modifierNode.indicationNode);
        modifierNode.indicationNode = boundModifier;
        modifierNode.delegate(boundModifier);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProviderNodeKey)) {
            return false;
        }
        ProviderNodeKey that = (ProviderNodeKey) object;
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        return Intrinsics.areEqual(this.factory, that.factory);
    }

    @Override
    public final int hashCode() {
        int result = this.source.hashCode();
        return (result * 31) + this.factory.hashCode();
    }
}
