package unnamed;

/** Stand-in for the item a PositionedItem pairs with its position. */
public class Item {
}
