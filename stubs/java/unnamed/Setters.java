package unnamed;

/** The node constructor and setters under the names one lambda (ContentLambda2) uses. */
public final class Setters {
    public static final Op ROOT = NodeOps.CONSTRUCTOR;
    public static final fa MUTATOR = NodeOps.SET_MEASURE_POLICY;
    public static final fa SNAPSHOT = NodeOps.SET_LOCALS;
    public static final fa HASH = NodeOps.SET_HASH;
    public static final k4 FLAG = NodeOps.APPLY_ATTACH;
    public static final fa MODIFIER = NodeOps.SET_MODIFIER;

    private Setters() {
    }
}
