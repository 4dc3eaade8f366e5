package unnamed;

/** Stand-in for Compose's CollectionInfo: rows and columns of a collection. */
public final class CollectionSpec {
    public final int rowCount;
    public final int columnCount;

    public CollectionSpec(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
