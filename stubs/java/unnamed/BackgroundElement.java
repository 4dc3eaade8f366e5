package unnamed;

/** Stand-in for Compose's background modifier: a colour or gradient filling a shape behind what follows. */
public final class BackgroundElement implements UiModifier {
    public final long color;
    public final Object brush;
    public final CornerShape shape;

    public BackgroundElement(long color, Object brush, CornerShape shape) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }
}
