package unnamed;

/** Stand-in for Compose's RowScope (its weight(1f) is Weights.fillWeight). */
public interface RowScope {
}
