package unnamed;

/** Stand-in for the owner of a placement: the function that answers an item's offset from the space left and the layout direction. */
public class PlacementOwner {
    public final BinaryFunction offsetCalculator;

    public PlacementOwner(BinaryFunction offsetCalculator) {
        this.offsetCalculator = offsetCalculator;
    }
}
