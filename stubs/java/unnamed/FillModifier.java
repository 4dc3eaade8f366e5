package unnamed;

/** Stand-in for Compose's fillMaxWidth / fillMaxHeight / fillMaxSize: a fraction of the space offered. */
public final class FillModifier implements UiModifier {
    public final float fraction;
    public final boolean horizontal;
    public final boolean vertical;

    public FillModifier(float fraction, boolean horizontal, boolean vertical) {
        this.fraction = fraction;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
