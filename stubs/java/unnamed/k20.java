package unnamed;

/** Stand-in for a text field's magnifier state: whether the magnifier is enabled. */
public final class k20 {
    public final boolean enabled;

    public k20(boolean enabled) {
        this.enabled = enabled;
    }
}
