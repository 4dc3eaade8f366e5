package unnamed;

/** Compose's MutableInteractionSource under its short name (interactions are not tracked by this stand-in). */
public interface yc1 {
}
