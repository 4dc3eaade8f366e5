package unnamed;

/** Compose's RowMeasurePolicy under the name the sign-in form uses. */
public interface RowMeasurePolicy {
}
