package unnamed;

/** Stand-in for protobuf's MapFieldSchemas: the map-field schema of the lite and the full runtime. */
public final class MapFieldSchemas {
    public static final MapFieldSchemas lite = new MapFieldSchemas(true);
    public static final MapFieldSchemas full = new MapFieldSchemas(false);
    public final boolean isLite;

    private MapFieldSchemas(boolean isLite) {
        this.isLite = isLite;
    }
}
