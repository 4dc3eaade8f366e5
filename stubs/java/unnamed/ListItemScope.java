package unnamed;

/** Compose's LazyItemScope under the name some screens cast it to; h21 is its short name. */
public interface ListItemScope {
}
