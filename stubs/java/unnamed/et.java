package unnamed;

/** Compose's ColumnMeasurePolicy under its short name. */
public interface et {
}
