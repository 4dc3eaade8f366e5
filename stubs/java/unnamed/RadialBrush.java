package unnamed;

import java.util.List;

/** Stand-in for Compose's Brush.radialGradient(colors, center, radius), the centre in pixels. */
public final class RadialBrush extends GradientBrush {
    public final long center;

    public RadialBrush(List colors, long center, float radius) {
        super(colors, true, false, radius);
        this.center = center;
    }
}
