package unnamed;

/** Stand-in for the four edge rulers of an insets ruler (left, top, right, bottom). */
public final class EdgeKeys {
    public final Object left;
    public final Object top;
    public final Object right;
    public final Object bottom;

    public EdgeKeys(Object left, Object top, Object right, Object bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
