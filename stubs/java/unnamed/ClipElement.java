package unnamed;

/** Stand-in for Compose's clip modifier: what follows is drawn inside the shape only. */
public final class ClipElement implements UiModifier {
    public final CornerShape shape;

    public ClipElement(CornerShape shape) {
        this.shape = shape;
    }
}
