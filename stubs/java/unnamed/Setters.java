package unnamed;

/** The node constructor and setters under the names one lambda (ContentLambda2) uses. */
public final class Setters {
    public static final Op ROOT = NodeOps.CONSTRUCTOR;
    public static final NodeSetter MUTATOR = NodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter SNAPSHOT = NodeOps.SET_LOCALS;
    public static final NodeSetter HASH = NodeOps.SET_HASH;
    public static final NodeCallback FLAG = NodeOps.APPLY_ATTACH;
    public static final NodeSetter MODIFIER = NodeOps.SET_MODIFIER;

    private Setters() {
    }
}
