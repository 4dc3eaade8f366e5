/*
 * Applies one of an RGB color space's transfer functions, clamped to the space's value range. Mode
 * 0 encodes and then clamps the output; any other mode clamps the input and then decodes.
 */
package unnamed;

public final class ScaledTransform implements DoubleTransform
{
    public final int mode;
    public final RgbColorSpace space;
    
    public ScaledTransform(final RgbColorSpace space, final int mode) {
        this.mode = mode;
        this.space = space;
    }
    
    @Override
    public final double transform(final double n) {
        final int mode = this.mode;
        final RgbColorSpace space = this.space;
        switch (mode) {
            default: {
                return space.decodeTransfer.transform(Numbers.clamp(n, space.minValue, space.maxValue));
            }
            case 0: {
                return Numbers.clamp(space.encodeTransfer.transform(n), space.minValue, space.maxValue);
            }
        }
    }
}
