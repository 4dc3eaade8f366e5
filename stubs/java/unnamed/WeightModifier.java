package unnamed;

/** Stand-in for Compose's RowScope/ColumnScope.weight: a share of the space left by the other children. */
public class WeightModifier implements UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
