package unnamed;

/** Stand-in for Compose's lazy-layout prefetch modifier element; it changes nothing on screen. */
public final class PrefetchStateModifierElement implements UiModifier {
    public final LazyLayoutPrefetchState prefetchState;

    public PrefetchStateModifierElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }
}
