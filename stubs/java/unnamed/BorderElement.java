package unnamed;

/** Stand-in for Compose's border modifier: a stroke of dp width along a shape, over what follows. */
public final class BorderElement implements UiModifier {
    public final float width;
    public final long color;
    public final CornerShape shape;

    public BorderElement(float width, long color, CornerShape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }
}
