package unnamed;

/**
 * Mutable holder for a single StateRecord reference, initially null.
 */
public final class StateHolder {

    public StateRecord state;
}
