package unnamed;

/** Stand-in for Compose's DoubleFunction, as an RGB colour space's transfer functions are. */
public interface DoubleTransform {
    double transform(double value);
}
