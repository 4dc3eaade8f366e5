package unnamed;

/** Stand-in for Compose's MeasureScope as PlacementLambda reads it: the layout direction. */
public interface LayoutInfo {
    Direction getLayoutDirection();
}
