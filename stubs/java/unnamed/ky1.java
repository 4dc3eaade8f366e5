package unnamed;

/** Compose's RowMeasurePolicy under its short name. */
public interface ky1 {
}
