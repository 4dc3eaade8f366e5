package unnamed;

import java.util.List;

/** Stand-in for Compose's Brush.radialGradient: colours from the centre out to the radius (infinite: the box's half size). */
public final class RadialGradient extends GradientBrush {
    public final long center;

    public RadialGradient(List colors, long center, float radius) {
        super(colors, true, false, radius);
        this.center = center;
    }
}
