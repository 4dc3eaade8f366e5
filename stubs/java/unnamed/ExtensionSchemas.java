package unnamed;

/**
 * Stand-in for protobuf's ExtensionSchemas: the lite schema, and the full one only when the full
 * runtime (protobuf-java) is on the class path.
 */
public final class ExtensionSchemas {
    public static final ExtensionSchema lite = new ExtensionSchema(true);
    public static final ExtensionSchema full = SchemaUtil.generatedMessageClass == null ? null : new ExtensionSchema(false);

    private ExtensionSchemas() {
    }
}
