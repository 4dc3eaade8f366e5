package unnamed;

/** Compose's ScrollableState under its short name: takes a scroll delta, gives back what it used. */
public interface z22 {
    float dispatchRawDelta(float delta);
}
