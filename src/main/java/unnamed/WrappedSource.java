package unnamed;

/**
 * Holds a ResolvedSize source and resolves to it.
 */
public final class WrappedSource implements SizeSource {
    public final ResolvedSize source;

	public WrappedSource(ResolvedSize source) {
        this.source = source;
    }

    @Override
    public Object resolve(Object frame) {
        return source;
    }
}
