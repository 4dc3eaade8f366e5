package unnamed;

/**
 * Stand-in for protobuf's SchemaUtil: the full runtime's GeneratedMessage class (null when
 * protobuf-java is not on the class path) and the unknown-field schemas.
 */
public final class SchemaUtil {
    public static final Class generatedMessageClass = findClass("com.google.protobuf.GeneratedMessage");
    public static final UnknownFieldSchema liteUnknownFields = new UnknownFieldSchema(true);
    public static final UnknownFieldSchema fullUnknownFields = generatedMessageClass == null ? null : new UnknownFieldSchema(false);

    private SchemaUtil() {
    }

    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
