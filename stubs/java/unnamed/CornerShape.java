package unnamed;

/** Stand-in for Compose's Shape: a rectangle with rounded corners (dp), or a circle. */
public final class CornerShape {
    public final float radius;
    public final boolean circle;

    public CornerShape(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }

    /** The corner radius in pixels for a box of the given size. */
    public final float radius(float width, float height, float density) {
        return circle ? Math.min(width, height) / 2f : radius * density;
    }
}
