/*
 * Holds the constant 0; class initialization also constructs an IntSelector(0) without keeping it.
 */
package unnamed;

public abstract class ZeroHolder {
    public static final int zero;

    static {
        zero = 0;
        new IntSelector(0);
    }
}
