package unnamed;

import java.util.List;

/** Stand-in for Compose's Box: children stacked, each placed by its own alignment or the box's. */
public final class BoxSupport {
    private BoxSupport() {
    }

    public static MeasurePolicyRef boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return (node, measurables, c) -> {
            List<Placeable> placeables = LayoutNode.measureAll(measurables, propagateMinConstraints ? c : Constraints.loose(c));
            int width = Constraints.minWidth(c);
            int height = Constraints.minHeight(c);
            for (Placeable placeable : placeables) {
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
            }
            int boxWidth = Constraints.constrainWidth(c, width);
            int boxHeight = Constraints.constrainHeight(c, height);
            return new MeasureResult(boxWidth, boxHeight, () -> {
                for (int i = 0; i < placeables.size(); i++) {
                    Placeable placeable = placeables.get(i);
                    Object data = measurables.get(i).parentData();
                    BoxAlignment align = data instanceof AlignElement ? ((AlignElement) data).alignment : alignment;
                    // Unlike Compose's Box, horizontal alignment is not mirrored for right-to-left
                    // layout, and matchParentSize children are not measured to the box's size.
                    placeable.place(align.x(boxWidth - placeable.width), align.y(boxHeight - placeable.height));
                }
            });
        };
    }

    /** An empty box with a modifier, as a decoration layer. */
    public static void Box(UiModifier modifier, Composer composer, int changed) {
        Layouts.node(composer, boxPolicy(Alignments.TOP_START, false), modifier, null);
    }
}
