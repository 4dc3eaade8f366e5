package unnamed;

import java.util.List;

/**
 * Sizes a box to its widest and tallest child, measuring flagged children before the rest.
 */
public final class MaxMeasurePolicy implements ca1 {
    public final oa owner;

	public MaxMeasurePolicy(oa owner) {
        this.owner = owner;
    }

    @Override
    public final da1 g(ea1 measureScope, List measurables, long constraints) {
        // One slot per child; a null slot means that child is still unmeasured.
        int gasLen = measurables.size();
        wn1[] gasPlaceables = new wn1[gasLen];
        long result = 0L;
        int count = measurables.size();

        // Children flagged in their parent data are measured first; their size is used while looking ahead.
        for (int index = 0; index < count; ++index) {
            y91 measurable = (y91) measurables.get(index);
            Object parentData = measurable.j();
            ja childData = parentData instanceof ja ? (ja) parentData : null;
            if (childData != null && (Boolean) childData.b.getValue()) {
                wn1 placeable = measurable.e(constraints);
                int width = placeable.a;
                // Packs width into the high 32 bits and height into the low 32, so 120x40 becomes
                // (120L << 32) | 40. Only the last flagged child survives.
                result = placeable.b & 0xffffffffL | (long) width << 32;
                gasPlaceables[index] = placeable;
            }
        }

        int remaining = measurables.size();
        for (int i = 0; i < remaining; ++i) {
            y91 measurable = (y91) measurables.get(i);
            // Skips children already measured in the first pass, so no child is measured twice.
            if (gasPlaceables[i] == null) {
                gasPlaceables[i] = measurable.e(constraints);
            }
        }

        int maxWidth;
        // While looking ahead, only the flagged child's size counts; with none flagged this is
        // 0x0.
        if (measureScope.s()) {
            maxWidth = (int) (result >> 32);
        } else {
            wn1 maxWidthElement = null;
            if (gasLen != 0) {
                maxWidthElement = gasPlaceables[0];
                // Null slots count as width 0; an empty list yields 0.
                int widest = maxWidthElement != null ? maxWidthElement.a : 0;
                for (int i = 1; i < gasLen; ++i) {
                    wn1 candidate = gasPlaceables[i];
                    int width = candidate != null ? candidate.a : 0;
                    if (widest < width) {
                        maxWidthElement = candidate;
                        widest = width;
                    }
                }
            }
            maxWidth = maxWidthElement != null ? maxWidthElement.a : 0;
        }

        int maxHeight;
        if (measureScope.s()) {
            maxHeight = (int) (result & 0xffffffffL);
        } else {
            wn1 maxHeightElement = null;
            if (gasLen != 0) {
                maxHeightElement = gasPlaceables[0];
                int tallest = maxHeightElement != null ? maxHeightElement.b : 0;
                for (int i = 1; i < gasLen; ++i) {
                    wn1 candidate = gasPlaceables[i];
                    int height = candidate != null ? candidate.b : 0;
                    if (tallest < height) {
                        maxHeightElement = candidate;
                        tallest = height;
                    }
                }
            }
            maxHeight = maxHeightElement != null ? maxHeightElement.b : 0;
        }

        // The measured size is recorded on the owner only in the real pass, never while looking
        // ahead.
        if (!measureScope.s()) {
            // Same packing as above, with height masked so a negative value cannot overwrite the
            // width bits.
            owner.b.setValue(new sw0((long) maxWidth << 32 | maxHeight & 0xffffffffL));
        }

        ga gasLayout = new ga(gasPlaceables, this, maxWidth, maxHeight);
        return measureScope.h0(maxWidth, maxHeight, EmptyMap.INSTANCE, gasLayout);
    }

    @Override
    public final int d(LayoutDirectionProvider scope, List measurables, int height) {
        Integer maxElement = null;
        if (!measurables.isEmpty()) {
            maxElement = ((y91) measurables.get(0)).e0(height);
            int size = measurables.size();
            for (int i = 1; i < size; ++i) {
                Integer candidate = ((y91) measurables.get(i)).e0(height);
                if (candidate.compareTo(maxElement) > 0) {
                    maxElement = candidate;
                }
            }
        }

        return maxElement != null ? maxElement : 0;
    }

    @Override
    public final int j(LayoutDirectionProvider scope, List measurables, int height) {
        Integer maxElement = null;
        if (!measurables.isEmpty()) {
            maxElement = ((y91) measurables.get(0)).T(height);
            int size = measurables.size();
            for (int i = 1; i < size; ++i) {
                Integer candidate = ((y91) measurables.get(i)).T(height);
                if (candidate.compareTo(maxElement) > 0) {
                    maxElement = candidate;
                }
            }
        }

        return maxElement != null ? maxElement : 0;
    }

    @Override
    public final int b(LayoutDirectionProvider scope, List measurables, int width) {
        Integer maxElement = null;
        if (!measurables.isEmpty()) {
            maxElement = ((y91) measurables.get(0)).f(width);
            int size = measurables.size();
            for (int i = 1; i < size; ++i) {
                Integer candidate = ((y91) measurables.get(i)).f(width);
                if (candidate.compareTo(maxElement) > 0) {
                    maxElement = candidate;
                }
            }
        }

        return maxElement != null ? maxElement : 0;
    }

    @Override
    public final int h(LayoutDirectionProvider scope, List measurables, int width) {
        Integer maxElement = null;
        if (!measurables.isEmpty()) {
            maxElement = ((y91) measurables.get(0)).f0(width);
            int size = measurables.size();
            for (int i = 1; i < size; ++i) {
                Integer candidate = ((y91) measurables.get(i)).f0(width);
                if (candidate.compareTo(maxElement) > 0) {
                    maxElement = candidate;
                }
            }
        }

        return maxElement != null ? maxElement : 0;
    }
}
