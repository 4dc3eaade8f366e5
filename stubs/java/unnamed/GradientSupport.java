package unnamed;

import java.util.List;

/** Stand-in for Compose's Brush.verticalGradient / horizontalGradient; its instance marks empty slots. */
public final class GradientSupport implements EmptyMarker {
    public static GradientBrush verticalGradient(List colors) {
        return new GradientBrush(colors, false, true, 0);
    }

    public static GradientBrush horizontalGradient(List colors) {
        return new GradientBrush(colors, false, false, 0);
    }
}
