package unnamed;

/** Stand-in for Compose's Measurable: a child a measure policy can measure once per pass. */
public interface Measurable {
    Placeable measure(long constraints);

    /** What the child's modifiers tell its parent's policy (alignment, weight). */
    Object parentData();
}
