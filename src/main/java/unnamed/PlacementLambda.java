package unnamed;

/**
 * Placement callback that positions one item inside the space left over after its own size.
 */
public final class PlacementLambda implements UnaryFunction {
    public final PlacementOwner owner;
    public final int width;
    public final PlacedItem placeable;
    public final int height;
    public final LayoutInfo layoutInfo;

    public PlacementLambda(PlacementOwner owner, int width, PlacedItem placeable, int height, LayoutInfo layoutInfo) {
        this.owner = owner;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.layoutInfo = layoutInfo;
    }

    // The remaining horizontal and vertical space is packed into one long before asking for the offset.
    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        BinaryFunction calculator = this.owner.offsetCalculator;
        PlacedItem item = this.placeable;
        // The width gap goes in the high 32 bits and the height gap in the low 32 bits. For
        // example, width 100 and item width 40 with height 50 and item height 20 give (60<<32)|30. The
        // mask keeps a negative height gap from spilling into the high half.
        PlacementScope.place(scope, item, ((PackedOffset) calculator.invoke(new PackedSize((((long) (this.width - item.width)) << 32) | (((long) (this.height - item.height)) & 4294967295L)), this.layoutInfo.getLayoutDirection())).packed);
        return NoResult.INSTANCE;
    }
}
