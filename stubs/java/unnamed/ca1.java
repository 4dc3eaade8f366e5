package unnamed;

import java.util.List;

/** Compose's MeasurePolicy under its short name: measuring, and the intrinsic sizes. */
public interface ca1 {
    da1 g(ea1 scope, List measurables, long constraints);

    /** Smallest width at the given height; by default the widest child's, as a stack of children. */
    default int d(LayoutDirectionProvider scope, List measurables, int height) {
        int max = 0;
        for (Object child : measurables) {
            max = Math.max(max, ((y91) child).e0(height));
        }
        return max;
    }

    /** Largest width at the given height. */
    default int j(LayoutDirectionProvider scope, List measurables, int height) {
        int max = 0;
        for (Object child : measurables) {
            max = Math.max(max, ((y91) child).T(height));
        }
        return max;
    }

    /** Smallest height at the given width. */
    default int b(LayoutDirectionProvider scope, List measurables, int width) {
        int max = 0;
        for (Object child : measurables) {
            max = Math.max(max, ((y91) child).f(width));
        }
        return max;
    }

    /** Largest height at the given width. */
    default int h(LayoutDirectionProvider scope, List measurables, int width) {
        int max = 0;
        for (Object child : measurables) {
            max = Math.max(max, ((y91) child).f0(width));
        }
        return max;
    }
}
