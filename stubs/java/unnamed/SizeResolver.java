package unnamed;

/** Coil's SizeResolver; its implementation (WrappedSource) resolves to the size it holds. */
public interface SizeResolver extends SizeSource {
    @Override
    default Object resolve(Object frame) {
        return ((WrappedSource) this).source;
    }
}
