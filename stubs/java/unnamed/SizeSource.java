package unnamed;

/** Stand-in for Coil's SizeResolver: the size a request loads at (ORIGINAL, the image's own). */
public interface SizeSource {
    SizeSource ORIGINAL = new WrappedSource(ResolvedSize.ORIGINAL);

    /** The size (a ResolvedSize), or COROUTINE_SUSPENDED to wait for it; frame is the continuation that waits. */
    Object resolve(Object frame);
}
