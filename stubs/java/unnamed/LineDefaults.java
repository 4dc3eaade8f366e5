package unnamed;

/** Stand-in for Material's DividerDefaults: a divider's thickness in dp, and the space above and below it. */
public final class LineDefaults {
    public static final float HEIGHT = 1f;
    public static final float SPACING = 8f;

    private LineDefaults() {
    }
}
