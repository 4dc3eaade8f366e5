package unnamed;

/** Stand-in for Compose's Shape as a graphics layer holds it. */
public final class LayerShape {
    public final CornerShape shape;

    public LayerShape(CornerShape shape) {
        this.shape = shape;
    }
}
