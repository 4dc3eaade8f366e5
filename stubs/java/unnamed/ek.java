package unnamed;

/** Compose's Alignment.Vertical under its short name. */
public interface ek extends RowAlignment {
}
