package unnamed;

/** Stand-in for Compose's LazyLayoutPrefetchState (no job prefetches: it holds nothing). */
public final class LazyLayoutPrefetchState {
}
