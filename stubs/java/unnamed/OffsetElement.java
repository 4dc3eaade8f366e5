package unnamed;

/** Stand-in for Compose's offset modifier: moves what follows by dp, without changing its size. */
public final class OffsetElement implements UiModifier {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
