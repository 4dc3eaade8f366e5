package unnamed;

/** Stand-in for Compose's LazyItemScope, as some screens cast their receiver to it. */
public interface ListItemScope {
}
