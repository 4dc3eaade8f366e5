package unnamed;

/** Stand-in for AnimatedContent's transition scope: the content alignment and the measured size. */
public final class oa {
    public final BoxAlignment alignment;
    public final MutableState<sw0> b;

    public oa(BoxAlignment alignment, MutableState<sw0> measuredSize) {
        this.alignment = alignment;
        this.b = measuredSize;
    }
}
