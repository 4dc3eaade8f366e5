package unnamed;

/** Stand-in for Compose's RememberObserverHolder: a remembered value and where it was remembered. */
public final class RememberObserverHolder extends RememberedHolder {
    public final int after;

    public RememberObserverHolder(Object value, int after) {
        super(value);
        this.after = after;
    }
}
