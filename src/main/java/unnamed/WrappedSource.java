package unnamed;

/**
 * Holds a ga0 source and adds no behaviour of its own.
 */
public final class WrappedSource implements vw0 {
    public final ga0 source;

	public WrappedSource(ga0 source) {
        this.source = source;
    }
}
