package unnamed;

/** Stand-in for Compose's Updater: applies a setter to the node being composed. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /**
     * Applies the setter every time; Compose skips a value unchanged since the last composition.
     */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.set(composer.currentNode(), value);
    }

    public static void setHash(Composer composer, Integer hash, NodeSetter setter) {
        setter.set(composer.currentNode(), hash);
    }

    public static void applyAttach(Composer composer, AttachHook hook) {
        hook.attach(composer.currentNode());
    }

    /** The creation extras an owner gives its view models: none beyond the owner here. */
    public static Object defaultExtras(ViewModelStoreOwnerRef owner) {
        // Returns the owner itself; the lifecycle library returns a CreationExtras.
        return owner;
    }

    public static void update(NodeSetter setter, UiComposer composer, Object value) {
        set(setter, (Composer) composer, value);
    }

    public static void updateKey(UiComposer composer, Integer hash, NodeSetter setter) {
        setHash((Composer) composer, hash, setter);
    }

    public static void applyCallback(UiComposer composer, NodeCallback hook) {
        applyAttach((Composer) composer, hook);
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        set(setter, (Composer) composer, value);
    }

    public static void setKeyHash(UiComposer composer, Integer hash, NodeSetter setter) {
        setHash((Composer) composer, hash, setter);
    }

    public static void applyKeyUpdate(UiComposer composer, KeyUpdater hook) {
        hook.attach(((Composer) composer).currentNode());
    }
}
