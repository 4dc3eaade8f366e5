package unnamed;

/** Stand-in for AnimatedContent's placement block: each child placed by the content alignment. */
public final class ga implements Runnable {
    private final wn1[] placeables;
    private final MaxMeasurePolicy policy;
    private final int width;
    private final int height;

    public ga(wn1[] placeables, MaxMeasurePolicy policy, int width, int height) {
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        BoxAlignment alignment = policy.owner.alignment;
        for (wn1 placeable : placeables) {
            if (placeable != null) {
                placeable.place(alignment.x(width - placeable.a), alignment.y(height - placeable.b));
            }
        }
    }
}
