package unnamed;

/** Stand-in for Compose's lazy-layout prefetch modifier element; it changes nothing on screen. */
public final class zk2 implements UiModifier {
    public final g31 prefetchState;

    public zk2(g31 prefetchState) {
        this.prefetchState = prefetchState;
    }
}
