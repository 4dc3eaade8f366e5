package unnamed;

/**
 * Holds a ResolvedSize source and adds no behaviour of its own.
 */
public final class WrappedSource implements SizeResolver {
    public final ResolvedSize source;

	public WrappedSource(ResolvedSize source) {
        this.source = source;
    }
}
