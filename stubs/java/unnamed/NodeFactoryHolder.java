package unnamed;

/** Compose's ComposeUiNode.Companion under the name some screens read before its constructor (NodeSetters). */
public final class NodeFactoryHolder {
    public static final NodeFactoryHolder companion = new NodeFactoryHolder();

    private NodeFactoryHolder() {
    }
}
