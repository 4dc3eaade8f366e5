package unnamed;

/** Stand-in for Compose's ColorSpace.Rgb: its transfer functions and its component range. */
public class RgbColorSpace extends Endpoint {
    public final DoubleTransform encodeTransfer;
    public final DoubleTransform decodeTransfer;
    public final float minValue;
    public final float maxValue;

    /**
     * Unlike Compose's ColorSpace.Rgb, this stub has no primaries, white point or conversion
     * matrices.
     */
    public RgbColorSpace(DoubleTransform encodeTransfer, DoubleTransform decodeTransfer, float minValue, float maxValue) {
        this.encodeTransfer = encodeTransfer;
        this.decodeTransfer = decodeTransfer;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
