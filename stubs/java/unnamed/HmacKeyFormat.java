package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for Tink's HmacKeyFormat proto: params (1), key size (2), version (3). */
public final class HmacKeyFormat extends GeneratedMessageLite {
    public HmacParams params;
    public int keySize;
    public int version;

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new HmacKeyFormat());
    }

    public static void setParams(HmacKeyFormat format, HmacParams params) {
        format.params = params;
    }

    public static void setKeySize(HmacKeyFormat format, int keySize) {
        format.keySize = keySize;
    }

    @Override
    public GeneratedMessageLite copy() {
        HmacKeyFormat copy = new HmacKeyFormat();
        copy.params = params;
        copy.keySize = keySize;
        copy.version = version;
        return copy;
    }

    @Override
    public void writeTo(ByteArrayOutputStream out) {
        bytesField(out, 1, params != null ? params.toByteString().toByteArray() : null);
        varintField(out, 2, keySize);
        varintField(out, 3, version);
    }
}
