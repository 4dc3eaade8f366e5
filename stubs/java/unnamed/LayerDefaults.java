package unnamed;

/** Stand-in for Compose's TransformOrigin.Center: the middle of the layer, as two packed 0.5 fractions. */
public final class LayerDefaults {
    public static final long ORIGIN = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;

    private LayerDefaults() {
    }
}
