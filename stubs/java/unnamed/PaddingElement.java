package unnamed;

/** Stand-in for Compose's padding modifier: space in dp around what follows in the chain. */
public final class PaddingElement implements UiModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
