package unnamed;

/** Compose's Alignment.Vertical (a row's alignment) under the name some screens use; VerticalAlignment is it. */
public interface RowAlignment {
}
