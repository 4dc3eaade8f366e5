package unnamed;

/**
 * Stand-in for Tink's HMAC proto serialization helpers: a (field) converts a HashType to the proto
 * HashType by name; a (method) a variant to its OutputPrefixType (NO_PREFIX is RAW).
 */
public final class fb3 {
    public static final Converter a = new Converter();

    private fb3() {
    }

    public static e33 a(Object variant) {
        String name = String.valueOf(variant);
        return "NO_PREFIX".equals(name) ? e33.RAW : e33.valueOf(name);
    }

    /** Tink's EnumTypeProtoConverter: c converts to the proto enum. */
    public static final class Converter {
        public Object c(Object value) {
            return ve3.valueOf(String.valueOf(value));
        }
    }
}
