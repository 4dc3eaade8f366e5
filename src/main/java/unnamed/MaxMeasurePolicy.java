/*
 * Sizes animated content as a box as large as its largest child. Children whose parent data marks
 * them as target are measured first. All other children are measured next with the same
 * constraints. During lookahead the box takes the target's size. Otherwise it takes the widest and
 * tallest measured sizes, and records the result in owner.measuredSize. Each intrinsic query
 * returns the largest matching intrinsic among the children, or 0 when there are none.
 */
package unnamed;

import java.util.List;

public final class MaxMeasurePolicy implements MeasurePolicy {
    public final AnimatedContentTransitionScope owner;

	public MaxMeasurePolicy(AnimatedContentTransitionScope owner) {
        this.owner = owner;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        int placeableCount = measurables.size();
        Placeable[] placeables = new Placeable[placeableCount];
        long targetSize = 0L;
        int count = measurables.size();

        // Children flagged in their parent data are measured first; their size is used while looking ahead.
        for (int index = 0; index < count; ++index) {
            Measurable measurable = (Measurable) measurables.get(index);
            Object parentData = measurable.parentData();
            // Children without ChildData parent data are never treated as target, even if isTarget
            // would be true elsewhere.
            ChildData childData = parentData instanceof ChildData ? (ChildData) parentData : null;
            if (childData != null && childData.isTarget.getValue()) {
                Placeable placeable = measurable.measure(constraints);
                int width = placeable.width;
                // Width goes in the high 32 bits and height in the low 32, so 100x50 packs to
                // (100L<<32)|50. Masking stops a height's sign from spilling into the width bits.
                // If several children are targets, the last one wins.
                targetSize = placeable.height & 0xffffffffL | (long) width << 32;
                placeables[index] = placeable;
            }
        }

        int remaining = measurables.size();
        for (int i = 0; i < remaining; ++i) {
            Measurable measurable = (Measurable) measurables.get(i);
            // Targets already have a placeable and are skipped, so no child is measured twice in
            // one pass.
            if (placeables[i] == null) {
                placeables[i] = measurable.measure(constraints);
            }
        }

        int maxWidth;
        if (measureScope.isLookingAhead()) {
            // With no target child, targetSize stays 0, so lookahead gives width 0 and height 0.
            maxWidth = (int) (targetSize >> 32);
        } else {
            Placeable maxWidthElement = null;
            if (placeableCount != 0) {
                maxWidthElement = placeables[0];
                // The null checks count a missing placeable as width 0. After the second loop
                // every slot is filled, though.
                int widest = maxWidthElement != null ? maxWidthElement.width : 0;
                for (int i = 1; i < placeableCount; ++i) {
                    Placeable candidate = placeables[i];
                    int width = candidate != null ? candidate.width : 0;
                    // Strict less-than keeps the first of several equally wide children.
                    if (widest < width) {
                        maxWidthElement = candidate;
                        widest = width;
                    }
                }
            }
            maxWidth = maxWidthElement != null ? maxWidthElement.width : 0;
        }

        // Height is maximised on its own, so children of 80x20 and 30x60 give a box of 80x60 even
        // though no single child has that size.
        int maxHeight;
        if (measureScope.isLookingAhead()) {
            maxHeight = (int) (targetSize & 0xffffffffL);
        } else {
            Placeable maxHeightElement = null;
            if (placeableCount != 0) {
                maxHeightElement = placeables[0];
                int tallest = maxHeightElement != null ? maxHeightElement.height : 0;
                for (int i = 1; i < placeableCount; ++i) {
                    Placeable candidate = placeables[i];
                    int height = candidate != null ? candidate.height : 0;
                    if (tallest < height) {
                        maxHeightElement = candidate;
                        tallest = height;
                    }
                }
            }
            maxHeight = maxHeightElement != null ? maxHeightElement.height : 0;
        }

        // Only the real pass publishes the size. A lookahead pass leaves measuredSize as it was.
        if (!measureScope.isLookingAhead()) {
            // Packed the same way as targetSize: width high, height low.
            owner.measuredSize.setValue(new IntSize((long) maxWidth << 32 | maxHeight & 0xffffffffL));
        }

        // Every child gets a placeable, and the box size is passed on, so placement can position
        // each child within it.
        AnimatedContentPlacement placement = new AnimatedContentPlacement(placeables, this, maxWidth, maxHeight);
        return measureScope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {
        // Takes the largest child minIntrinsicWidth at the given height. Boxed Integers are
        // compared with compareTo, so children of 10, 40 and 25 give 40. An empty list leaves
        // maxElement null and returns 0.
        Integer maxElement = null;
        if (!measurables.isEmpty()) {
            maxElement = ((Measurable) measurables.get(0)).minIntrinsicWidth(height);
            int size = measurables.size();
            for (int i = 1; i < size; ++i) {
                Integer candidate = ((Measurable) measurables.get(i)).minIntrinsicWidth(height);
                if (candidate.compareTo(maxElement) > 0) {
                    maxElement = candidate;
                }
            }
        }

        return maxElement != null ? maxElement : 0;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {
        // Same maximum rule as minIntrinsicWidth, using each child's maxIntrinsicWidth at the
        // given height.
        Integer maxElement = null;
        if (!measurables.isEmpty()) {
            maxElement = ((Measurable) measurables.get(0)).maxIntrinsicWidth(height);
            int size = measurables.size();
            for (int i = 1; i < size; ++i) {
                Integer candidate = ((Measurable) measurables.get(i)).maxIntrinsicWidth(height);
                if (candidate.compareTo(maxElement) > 0) {
                    maxElement = candidate;
                }
            }
        }

        return maxElement != null ? maxElement : 0;
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
        // Largest child minIntrinsicHeight for the given width, or 0 for no children.
        Integer maxElement = null;
        if (!measurables.isEmpty()) {
            maxElement = ((Measurable) measurables.get(0)).minIntrinsicHeight(width);
            int size = measurables.size();
            for (int i = 1; i < size; ++i) {
                Integer candidate = ((Measurable) measurables.get(i)).minIntrinsicHeight(width);
                if (candidate.compareTo(maxElement) > 0) {
                    maxElement = candidate;
                }
            }
        }

        return maxElement != null ? maxElement : 0;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
        // Largest child maxIntrinsicHeight for the given width, or 0 for no children.
        Integer maxElement = null;
        if (!measurables.isEmpty()) {
            maxElement = ((Measurable) measurables.get(0)).maxIntrinsicHeight(width);
            int size = measurables.size();
            for (int i = 1; i < size; ++i) {
                Integer candidate = ((Measurable) measurables.get(i)).maxIntrinsicHeight(width);
                if (candidate.compareTo(maxElement) > 0) {
                    maxElement = candidate;
                }
            }
        }

        return maxElement != null ? maxElement : 0;
    }
}
