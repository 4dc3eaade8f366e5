package unnamed;

/** Compose's node attach hook under the name some screens use; AttachHook is it. */
public interface KeyUpdater {
    void attach(LayoutNode node);
}
