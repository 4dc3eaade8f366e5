package unnamed;

/** Stand-in for Material's DividerDefaults: a divider's thickness in dp. */
public final class LineDefaults {
    public static final float HEIGHT = 1f;

    private LineDefaults() {
    }
}
