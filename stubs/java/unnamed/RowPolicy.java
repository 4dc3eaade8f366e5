package unnamed;

/** Stand-in for Compose's RowMeasurePolicy type. */
public interface RowPolicy extends MeasurePolicyRef, RowMeasurePolicy {
}
