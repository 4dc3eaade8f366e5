package unnamed;

/** Stand-in for the owner/edit token of an empty persistent map (kotlinx.collections.immutable's EndOfChain-like marker). */
public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
