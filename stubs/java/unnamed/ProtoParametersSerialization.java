package unnamed;

/** Stand-in for Tink's ProtoParametersSerialization: a type URL, an output prefix and the serialized key format. */
public final class ProtoParametersSerialization {
    public final String typeUrl;
    public final OutputPrefixType outputPrefix;
    public final ByteString value;

    private ProtoParametersSerialization(String typeUrl, OutputPrefixType outputPrefix, ByteString value) {
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = value;
    }

    public static ProtoParametersSerialization create(String typeUrl, OutputPrefixType outputPrefix, ByteString value) {
        return new ProtoParametersSerialization(typeUrl, outputPrefix, value);
    }
}
