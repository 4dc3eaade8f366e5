package unnamed;

/** Stand-in for Compose's graphicsLayer modifier: a block that sets the layer's alpha, scale, rotation and translation. */
public final class LayerElement implements UiModifier {
    public final Action1 block;

    public LayerElement(Action1 block) {
        this.block = block;
    }
}
