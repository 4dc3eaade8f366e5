package unnamed;

/** The node constructor and setters under their short names. */
public final class aw {
    public static final uw b = NodeOps.CONSTRUCTOR;
    public static final fa c = NodeOps.SET_MODIFIER;
    public static final fa d = NodeOps.SET_LOCALS;
    public static final fa e = NodeOps.SET_MEASURE_POLICY;
    public static final fa f = NodeOps.SET_HASH;
    public static final k4 g = NodeOps.APPLY_ATTACH;

    private aw() {
    }
}
