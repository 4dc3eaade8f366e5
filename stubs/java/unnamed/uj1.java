package unnamed;

/** Compose's Orientation under its short name. */
public enum uj1 {
    Vertical, Horizontal
}
