package unnamed;

/** Stand-in for protobuf's MessageSetSchema: the schema of a message set, kept by its parts. */
public final class MessageSetSchema implements Schema {
    public final UnknownFieldSchema unknownFields;
    public final ExtensionSchema extensions;
    public final MessageBase defaultInstance;

    public MessageSetSchema(UnknownFieldSchema unknownFields, ExtensionSchema extensions, MessageBase defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }
}
