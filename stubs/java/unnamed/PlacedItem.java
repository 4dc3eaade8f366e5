package unnamed;

/** Compose's Placeable under the name PlacementLambda places. */
public class PlacedItem extends Placeable {
    public PlacedItem(int width, int height) {
        super(width, height);
    }
}
