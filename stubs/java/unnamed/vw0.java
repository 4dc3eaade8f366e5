package unnamed;


/** Coil's SizeResolver under its short name; its implementation (WrappedSource) resolves to the size it holds. */
public interface vw0 extends SizeSource {
    @Override
    default Object resolve(Object frame) {
        return ((WrappedSource) this).source;
    }
}
