package unnamed;

/** Stand-in for Compose's PopupPositionProvider: a popup's offset (packed ints) in its window. */
public interface PopupPositioner {
    long computeOffset(IntBounds anchorBounds, long windowSize, LayoutDir direction, long popupSize);
}
