package unnamed;

/** Stand-in for Compose's RectangleShape as a graphics layer's default. */
public final class ShapeDefaults {
    public static final LayerShape DEFAULT = new LayerShape(new CornerShape(0, false));

    private ShapeDefaults() {
    }
}
