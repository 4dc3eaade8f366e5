package unnamed;

/** Stand-in for Compose's CompositionLocal: a key for a value provided down the composition. */
public final class LocalKey {
    public final String name;
    public final Object defaultValue;

    public LocalKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
