package unnamed;

/** Compose's MeasurePolicy under its short name. */
public interface ca1 {
}
