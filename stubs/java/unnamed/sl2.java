package unnamed;

/** Stand-in for Tink's ProtoParametersSerialization: a type URL, an output prefix and the serialized key format. */
public final class sl2 {
    public final String typeUrl;
    public final e33 outputPrefix;
    public final gz2 value;

    private sl2(String typeUrl, e33 outputPrefix, gz2 value) {
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = value;
    }

    public static sl2 b(String typeUrl, e33 outputPrefix, gz2 value) {
        return new sl2(typeUrl, outputPrefix, value);
    }
}
