package unnamed;

/** Stand-in for Compose's lazy-layout slot reuse policy over an item factory. */
public final class rv0 {
    public final t21 factory;

    public rv0(t21 factory) {
        this.factory = factory;
    }
}
