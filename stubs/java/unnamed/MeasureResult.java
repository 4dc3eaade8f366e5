package unnamed;

/** Stand-in for Compose's MeasureResult: a measured size and the placement of the children. */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Runnable placement;

    public MeasureResult(int width, int height, Runnable placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}
