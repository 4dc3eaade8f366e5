package unnamed;

/** Stand-in for Compose's Alignment.Vertical: a row child's place across, -1 top to 1 bottom. */
public final class VerticalAlignment implements RowAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    public final int offset(int space) {
        return Math.round(space * (1 + bias) / 2f);
    }
}
