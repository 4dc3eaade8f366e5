package unnamed;

/** Compose's node constructor and setters under the names some screens use. */
public final class NodeSetters {
    public static final NodeConstructor constructor = NodeOps.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeOps.SET_LOCALS;
    /**
     * Both key setters share the no-op hash setter, so the hash is dropped.
     */
    public static final NodeSetter setCompositeKey = NodeOps.SET_HASH;
    public static final NodeSetter setCompoundKey = NodeOps.SET_HASH;
    public static final NodeSetter setModifier = NodeOps.SET_MODIFIER;
    public static final NodeCallback onAttach = NodeOps.APPLY_ATTACH;
    public static final NodeCallback keyUpdater = NodeOps.APPLY_ATTACH;

    private NodeSetters() {
    }
}
