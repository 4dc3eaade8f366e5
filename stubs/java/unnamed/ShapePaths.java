package unnamed;

/** Stand-in for Compose's Path() factory. */
public final class ShapePaths {
    private ShapePaths() {
    }

    public static ShapePath create() {
        return new ShapePath();
    }
}
