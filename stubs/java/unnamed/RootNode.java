package unnamed;

/** Stand-in for Compose's root layout node of the owner view: its mode. */
public final class RootNode {
    public NodeModes mode = NodeModes.IDLE;

    public final void setMode(NodeModes mode) {
        this.mode = mode;
    }
}
