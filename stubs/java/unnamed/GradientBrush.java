package unnamed;

import java.util.List;

/** Stand-in for Compose's gradient Brush: colours spread along a box, across it, or out from its centre. */
public class GradientBrush {
    public final List colors;
    public final boolean radial;
    public final boolean vertical;
    public final float radius;

    public GradientBrush(List colors, boolean radial, boolean vertical, float radius) {
        this.colors = colors;
        this.radial = radial;
        this.vertical = vertical;
        this.radius = radius;
    }
}
