package unnamed;

/** Stand-in for protobuf's MessageSchema: a message's schema, kept by its info and parts. */
public final class ReflectiveSchema implements Schema {
    public MessageInfo info;
    public Object[] parts;

    /** parts: the instantiator, list-field, unknown-field, extension and map-field schemas. */
    public static ReflectiveSchema create(MessageInfo info, Instantiator instantiator, ListFieldSchema listFields,
            UnknownFieldSchema unknownFields, ExtensionSchema extensions, MapFieldSchemas mapFields) {
        ReflectiveSchema schema = new ReflectiveSchema();
        schema.info = info;
        schema.parts = new Object[] {instantiator, listFields, unknownFields, extensions, mapFields};
        return schema;
    }
}
