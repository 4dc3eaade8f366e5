package unnamed;

import java.util.List;

/** Stand-in for Compose's MeasurePolicy: measuring, and the intrinsic sizes. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    /** Smallest width at the given height; by default the widest child's, as a stack of children. */
    default int minIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {
        // Compose's default instead derives the intrinsic size by running this policy's own
        // measure.
        int max = 0;
        for (Object child : measurables) {
            max = Math.max(max, ((Measurable) child).minIntrinsicWidth(height));
        }
        return max;
    }

    /** Largest width at the given height. */
    default int maxIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {
        int max = 0;
        for (Object child : measurables) {
            max = Math.max(max, ((Measurable) child).maxIntrinsicWidth(height));
        }
        return max;
    }

    /** Smallest height at the given width. */
    default int minIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
        int max = 0;
        for (Object child : measurables) {
            max = Math.max(max, ((Measurable) child).minIntrinsicHeight(width));
        }
        return max;
    }

    /** Largest height at the given width. */
    default int maxIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
        int max = 0;
        for (Object child : measurables) {
            max = Math.max(max, ((Measurable) child).maxIntrinsicHeight(width));
        }
        return max;
    }
}
