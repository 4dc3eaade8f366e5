package unnamed;

/** Stand-in for Tink's ProtoKeySerialization: a type URL, the serialized key, its material type, output prefix and id requirement. */
public final class ProtoKeySerialization {
    public final String typeUrl;
    public final ByteString value;
    public final KeyMaterialType materialType;
    public final OutputPrefixType outputPrefix;
    public final Integer idRequirement;

    private ProtoKeySerialization(String typeUrl, ByteString value, KeyMaterialType materialType, OutputPrefixType outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /**
     * Unlike Tink, which throws when a RAW prefix has an id requirement or another prefix lacks
     * one, this stub checks nothing.
     */
    public static ProtoKeySerialization create(String typeUrl, ByteString value, KeyMaterialType materialType, OutputPrefixType outputPrefix, Integer idRequirement) {
        return new ProtoKeySerialization(typeUrl, value, materialType, outputPrefix, idRequirement);
    }
}
