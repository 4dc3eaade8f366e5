package unnamed;

/** Stand-in for Compose's remembered-value holder: the value kept in a slot. */
public abstract class RememberedHolder {
    public final Object value;

    protected RememberedHolder(Object value) {
        this.value = value;
    }
}
