package unnamed;

/** Stand-in for Compose's ScrollableState: takes a scroll delta, gives back what it used. */
public interface ScrollableState {
    float dispatchRawDelta(float delta);
}
