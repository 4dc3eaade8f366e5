package unnamed;

/** Stand-in for Compose's size modifiers: bounds in dp (NaN leaves a side free) for what follows. */
public final class SizeElement implements UiModifier {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;

    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }
}
