package unnamed;

/** Stand-in for the configuration an ElementOffsetElement carries: the amount. */
public class OffsetConfig {
    public final float amount;

    public OffsetConfig(float amount) {
        this.amount = amount;
    }
}
