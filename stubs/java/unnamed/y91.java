package unnamed;

/** Compose's Measurable under its short name: parent data, measuring and intrinsic sizes. */
public interface y91 {
    Object j();

    wn1 e(long constraints);

    /** Smallest width at the given height. */
    int e0(int height);

    /** Largest width at the given height. */
    int T(int height);

    /** Smallest height at the given width. */
    int f(int width);

    /** Largest height at the given width. */
    int f0(int width);
}
