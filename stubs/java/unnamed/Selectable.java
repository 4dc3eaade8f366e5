package unnamed;

/** Stand-in for Compose's Selectable: a text whose layout and coordinates a selection reads. */
public abstract class Selectable {
    public LayoutSupplier layoutSupplier;

    public abstract LayoutCoordinatesRef coordinates();

    public abstract int lastOffset(TextLayout layout);
}
