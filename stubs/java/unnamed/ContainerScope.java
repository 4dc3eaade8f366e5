package unnamed;

/** A Compose content scope (a card's column) under the name some screens cast it to; ft is its short name. */
public interface ContainerScope {
}
