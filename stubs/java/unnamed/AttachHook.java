package unnamed;

/** Stand-in for Compose's node attach callback, run on the current node. */
public interface AttachHook extends KeyUpdater {
    void attach(LayoutNode node);
}
