package unnamed;

/** Stand-in for Compose's PaddingValues: padding in dp on each side. */
public final class PaddingSpec {
    public final float horizontal;
    public final float vertical;

    public PaddingSpec(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
