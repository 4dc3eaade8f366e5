package unnamed;

/** Stand-in for AnimatedContent's placement block: each child placed by the content alignment. */
public final class AnimatedContentPlacement implements Runnable {
    private final Placeable[] placeables;
    private final MaxMeasurePolicy policy;
    private final int width;
    private final int height;

    public AnimatedContentPlacement(Placeable[] placeables, MaxMeasurePolicy policy, int width, int height) {
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        BoxAlignment alignment = policy.owner.alignment;
        for (Placeable placeable : placeables) {
            if (placeable != null) {
                placeable.place(alignment.x(width - placeable.width), alignment.y(height - placeable.height));
            }
        }
    }
}
