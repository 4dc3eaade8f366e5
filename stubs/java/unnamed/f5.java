package unnamed;

/** Compose's aspectRatio under its short name. */
public final class f5 {
    private f5() {
    }

    public static kb1 m(kb1 modifier, float ratio) {
        return ((UiModifier) modifier).then(new AspectRatioElement(ratio));
    }
}
