package unnamed;

/** Stand-in for protobuf's MessageSchema: a message's schema, kept by its info and parts. */
public final class ReflectiveSchema implements Schema {
    public final MessageInfo info;
    public final Instantiator instantiator;
    public final ListFieldSchema listFields;
    public final UnknownFieldSchema unknownFields;
    public final ExtensionSchema extensions;
    public final MapFieldSchemas mapFields;

    private ReflectiveSchema(MessageInfo info, Instantiator instantiator, ListFieldSchema listFields,
            UnknownFieldSchema unknownFields, ExtensionSchema extensions, MapFieldSchemas mapFields) {
        this.info = info;
        this.instantiator = instantiator;
        this.listFields = listFields;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.mapFields = mapFields;
    }

    public static ReflectiveSchema create(MessageInfo info, Instantiator instantiator, ListFieldSchema listFields,
            UnknownFieldSchema unknownFields, ExtensionSchema extensions, MapFieldSchemas mapFields) {
        return new ReflectiveSchema(info, instantiator, listFields, unknownFields, extensions, mapFields);
    }
}
