package unnamed;

/** Stand-in for Compose's Measurable: a child a measure policy can measure once per pass, and its intrinsic sizes. */
public interface Measurable {
    Placeable measure(long constraints);

    /** What the child's modifiers tell its parent's policy (alignment, weight). */
    Object parentData();

    /** Smallest width at the given height: the width measured at that height with no bound on the width. */
    default int minIntrinsicWidth(int height) {
        return measure(Constraints.of(0, Constraints.MAX, height, height)).width;
    }

    /** Largest width at the given height. */
    default int maxIntrinsicWidth(int height) {
        // Same as the minimum here; Compose asks the child's own policy for each separately.
        return minIntrinsicWidth(height);
    }

    /** Smallest height at the given width: the height measured at that width with no bound on the height. */
    default int minIntrinsicHeight(int width) {
        return measure(Constraints.of(width, width, 0, Constraints.MAX)).height;
    }

    /** Largest height at the given width. */
    default int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}
