package unnamed;

import java.util.List;

/** Stand-in for Compose's Brush.verticalGradient(colors): the colours from the top of the area to its bottom. */
public final class Gradients {
    private Gradients() {
    }

    public static GradientBrush linear(List colors) {
        return new GradientBrush(colors, false, true, 0f);
    }
}
