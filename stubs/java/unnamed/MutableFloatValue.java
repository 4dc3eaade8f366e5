package unnamed;

/** Stand-in for Compose's MutableFloatState: a float whose change recomposes. */
public class MutableFloatValue extends StateCell<Float> {
    public MutableFloatValue(float value) {
        super(value);
    }
}
