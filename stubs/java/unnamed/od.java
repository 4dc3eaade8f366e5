package unnamed;

/** Compose's Brush gradients under their short name; also the type of the empty-slot marker. */
public class od {
    public static GradientBrush q(java.util.List colors) {
        return GradientSupport.verticalGradient(colors);
    }

    public static GradientBrush o(java.util.List colors) {
        return GradientSupport.horizontalGradient(colors);
    }
}
