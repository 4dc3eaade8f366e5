package unnamed;

/** Stand-in for Compose's Alignment: where a child sits in a box, from -1 (start/top) to 1 (end/bottom). */
public final class BoxAlignment implements AlignmentRef {
    public final float horizontal;
    public final float vertical;

    public BoxAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public final int x(int space) {
        // Layout direction is ignored here, where Compose flips the horizontal bias for
        // right-to-left.
        return Math.round(space * (1 + horizontal) / 2f);
    }

    public final int y(int space) {
        return Math.round(space * (1 + vertical) / 2f);
    }
}
