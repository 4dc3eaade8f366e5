package unnamed;

/**
 * Stand-in for Tink's HMAC proto serialization helpers: HASH_TYPE_CONVERTER converts a HashType to the
 * proto HashType by name; toProtoOutputPrefixType a variant to its OutputPrefixType (NO_PREFIX is RAW).
 */
public final class HmacProtoSerialization {
    public static final Converter HASH_TYPE_CONVERTER = new Converter();

    private HmacProtoSerialization() {
    }

    public static OutputPrefixType toProtoOutputPrefixType(Object variant) {
        String name = String.valueOf(variant);
        return "NO_PREFIX".equals(name) ? OutputPrefixType.RAW : OutputPrefixType.valueOf(name);
    }

    /** Tink's EnumTypeProtoConverter: toProtoEnum converts to the proto enum. */
    public static final class Converter {
        /**
         * An unknown name throws IllegalArgumentException here; Tink throws
         * GeneralSecurityException.
         */
        public Object toProtoEnum(Object value) {
            return HashType.valueOf(String.valueOf(value));
        }
    }
}
