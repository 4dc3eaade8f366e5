package unnamed;

/** A Compose content scope under its short name (a marker). */
public interface jz {
}
