package unnamed;

/** Stand-in for Compose's alpha modifier, as a graphics layer that only sets alpha. */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    public static UiModifier alpha(UiModifier modifier, float alpha) {
        // Adds a layer even at alpha 1 and never clips; Compose adds none at 1 and clips
        // otherwise.
        return modifier.then(new LayerElement(layer -> {
            ((GraphicsLayerState) layer).setAlpha(alpha);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
