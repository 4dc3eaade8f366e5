package unnamed;

/** Stand-in for Compose's LayoutCoordinates: converts a packed position from another node's space. */
public interface LayoutCoordinatesRef {
    long localPositionOf(LayoutCoordinatesRef source, long position);
}
