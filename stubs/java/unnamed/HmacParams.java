package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for Tink's HmacParams proto: hash (1) and tag size (2). */
public final class HmacParams extends GeneratedMessageLite {
    public HashType hash = HashType.UNKNOWN_HASH;
    public int tagSize;

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new HmacParams());
    }

    public static void setTagSize(HmacParams params, int tagSize) {
        params.tagSize = tagSize;
    }

    public static void setHash(HmacParams params, HashType hash) {
        params.hash = hash;
    }

    @Override
    public GeneratedMessageLite copy() {
        HmacParams copy = new HmacParams();
        copy.hash = hash;
        copy.tagSize = tagSize;
        return copy;
    }

    @Override
    public void writeTo(ByteArrayOutputStream out) {
        varintField(out, 1, hash.ordinal());
        varintField(out, 2, tagSize);
    }
}
