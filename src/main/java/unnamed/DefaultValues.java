/*
 * Four shared DefaultSetting constants: count 4, the default alignment, enabled true and scale
 * 1.0.
 */
package unnamed;

public abstract class DefaultValues {
    public static final DefaultSetting defaultCount = new DefaultSetting(Integer.valueOf(4));
    public static final DefaultSetting defaultAlignment = new DefaultSetting(Alignments.DEFAULT);
    public static final DefaultSetting defaultEnabled = new DefaultSetting(Boolean.TRUE);
    public static final DefaultSetting defaultScale = new DefaultSetting(Double.valueOf(1.0));
}
