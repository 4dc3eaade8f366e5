package unnamed;

/** Stand-in for Compose's MutableLongState: a long whose change recomposes. */
public class MutableLongValue extends StateCell<Long> {
    public MutableLongValue(long value) {
        super(value);
    }
}
