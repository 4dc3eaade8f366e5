package unnamed;

/** Stand-in for Compose's Alignment.Horizontal: a column child's place across, -1 start to 1 end. */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public final int offset(int space) {
        // Layout direction is ignored; Compose flips the bias right-to-left.
        return Math.round(space * (1 + bias) / 2f);
    }
}
