package unnamed;

/** Stand-in for Tink's ProtoKeySerialization: a type URL, the serialized key, its material type, output prefix and id requirement. */
public final class gi {
    public final String typeUrl;
    public final gz2 value;
    public final g33 materialType;
    public final e33 outputPrefix;
    public final Integer idRequirement;

    private gi(String typeUrl, gz2 value, g33 materialType, e33 outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static gi v(String typeUrl, gz2 value, g33 materialType, e33 outputPrefix, Integer idRequirement) {
        return new gi(typeUrl, value, materialType, outputPrefix, idRequirement);
    }
}
