package unnamed;

/** Stand-in for Compose's size modifiers (dp) and aspectRatio. */
public final class SizeUtils {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(1f, true, true);

    private SizeUtils() {
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new FillModifier(fraction, true, false));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, height, height));
    }

    public static UiModifier aspectRatio(UiModifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }

    public static UiModifier widthOf(float width) {
        return new SizeElement(width, width, Float.NaN, Float.NaN);
    }
}
