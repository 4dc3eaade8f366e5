package unnamed;

/** Stand-in for Compose's WindowInfo under its short name. */
public interface WindowInfo {
}
