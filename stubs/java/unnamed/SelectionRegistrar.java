package unnamed;

/** Stand-in for Compose's SelectionRegistrar (text selection): the selectables and where a drag is. */
public abstract class SelectionRegistrar {
    public LayoutCoordinatesRef containerCoordinates;
    public MutableState dragPosition;

    public abstract Selectable selectableFor(SelectionAnchor anchor);
}
