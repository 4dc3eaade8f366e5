package unnamed;

/** Stand-in for Compose's aspectRatio modifier: the height follows the width at the given ratio. */
public final class AspectRatioElement implements UiModifier {
    public final float ratio;

    public AspectRatioElement(float ratio) {
        this.ratio = ratio;
    }
}
