package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key for a node built from a source and a factory. Equal keys, compared by source and factory,
 * let an existing node be updated through g instead of being rebuilt.
 */
final class ProviderNodeKey extends ob1 {
    public final InteractionSource source;
    public final lu0 factory;

    public ProviderNodeKey(InteractionSource source, lu0 factory) {
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final jb1 f() {
        // The bound modifier is stored in w before being attached, so g can later detach exactly
        // this instance.
        s50 boundModifier = this.factory.a(this.source);
        ku0 node = new ku0();
        node.w = boundModifier;
        node.K0(boundModifier);
        return node;
    }

    @Override
    public final void g(jb1 node) {
        ku0 modifierNode = (ku0) node;
        s50 boundModifier = this.factory.a(this.source);
        // Detach the previous modifier before attaching the new one
        modifierNode.L0(modifierNode.w);
        modifierNode.w = boundModifier;
        modifierNode.K0(boundModifier);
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
