package unnamed;

/** Stand-in for Compose's Placeable.PlacementScope: place puts a placeable at a packed IntOffset (x high, y low). */
public class PlacementScope {
    public static void place(PlacementScope scope, Placeable placeable, long offset) {
        placeable.place((int) (offset >> 32), (int) offset);
    }
}
