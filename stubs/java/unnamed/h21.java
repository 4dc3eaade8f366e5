package unnamed;

/** A Compose content scope under its short name. */
public interface h21 extends ListItemScope {
}
