package unnamed;

/**
 * Holds the int constant ZERO; its static initializer computes NaN's raw bits and discards them.
 */
public abstract class FloatConstants {

  /** The value zero. */
  public static final int ZERO = 0;

  static {
    java.lang.Float.floatToRawIntBits(java.lang.Float.NaN);
    java.lang.Float.floatToRawIntBits(Float.NaN);
  }
}
