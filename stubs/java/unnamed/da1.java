package unnamed;

/** Compose's MeasureResult under its short name. */
public interface da1 {
}
