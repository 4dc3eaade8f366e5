package unnamed;

/** Stand-in for Compose's ColumnMeasurePolicy type. */
public interface ColumnPolicy extends MeasurePolicyRef {
}
