package unnamed;

/** Stand-in for Compose's Measurable: a child a measure policy can measure once per pass. */
public interface Measurable extends y91 {
    Placeable measure(long constraints);

    /** What the child's modifiers tell its parent's policy (alignment, weight). */
    Object parentData();

    @Override
    default Object j() {
        return parentData();
    }

    @Override
    default wn1 e(long constraints) {
        return measure(constraints);
    }

    /** The width measured at the given height with no bound on the width. */
    @Override
    default int e0(int height) {
        return measure(Constraints.of(0, Constraints.MAX, height, height)).width;
    }

    @Override
    default int T(int height) {
        return e0(height);
    }

    /** The height measured at the given width with no bound on the height. */
    @Override
    default int f(int width) {
        return measure(Constraints.of(width, width, 0, Constraints.MAX)).height;
    }

    @Override
    default int f0(int width) {
        return f(width);
    }
}
