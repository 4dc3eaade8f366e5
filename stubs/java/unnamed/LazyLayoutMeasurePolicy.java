package unnamed;

/** Stand-in for Compose's lazy-layout measure policy (a marker: no job measures a lazy layout through it). */
public interface LazyLayoutMeasurePolicy {
}
