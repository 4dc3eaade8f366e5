package unnamed;

/** Stand-in for Compose's LayoutCoordinates: its bounds, and packed positions converted to other spaces. */
public interface LayoutCoordinatesRef {
    long localPositionOf(LayoutCoordinatesRef source, long position);

    long localToRoot(long position);

    FloatRect bounds(boolean clip);
}
