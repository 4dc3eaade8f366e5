package unnamed;

/** A Compose content scope (a card's column) as some screens cast their receiver to it. */
public interface ContainerScope {
}
