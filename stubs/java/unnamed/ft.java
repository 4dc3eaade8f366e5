package unnamed;

/** A Compose content scope under its short name. */
public interface ft extends ContainerScope {
}
