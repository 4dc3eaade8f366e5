package unnamed;

/** Stand-in for AnimatedContent's transition scope: the content alignment and the measured size. */
public final class AnimatedContentTransitionScope {
    public final BoxAlignment alignment;
    public final MutableState<IntSize> measuredSize;

    public AnimatedContentTransitionScope(BoxAlignment alignment, MutableState<IntSize> measuredSize) {
        this.alignment = alignment;
        this.measuredSize = measuredSize;
    }
}
