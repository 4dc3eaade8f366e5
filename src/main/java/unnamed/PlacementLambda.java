package unnamed;

/**
 * Placement callback that positions one item inside the space left over after its own size.
 */
public final class PlacementLambda implements UnaryFunction {
    public final PlacementOwner owner;
    public final int index;
    public final PlacedItem bounds;
    public final int totalSize;
    public final LayoutInfo density;

    public PlacementLambda(PlacementOwner owner, int index, PlacedItem bounds, int totalSize, LayoutInfo density) {
        this.owner = owner;
        this.index = index;
        this.bounds = bounds;
        this.totalSize = totalSize;
        this.density = density;
    }

    // The remaining horizontal and vertical space is packed into one long before asking for the offset.
    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        BinaryFunction calculator = this.owner.offsetCalculator;
        PlacedItem item = this.bounds;
        // The width gap goes in the high 32 bits and the height gap in the low 32 bits. For
        // example, index 100 and width 40 with totalSize 50 and height 20 give (60<<32)|30. The
        // mask keeps a negative height gap from spilling into the high half.
        PlacementScope.place(scope, item, ((PackedOffset) calculator.invoke(new PackedSize((((long) (this.index - item.width)) << 32) | (((long) (this.totalSize - item.height)) & 4294967295L)), this.density.getLayoutDirection())).packed);
        return NoResult.INSTANCE;
    }
}
