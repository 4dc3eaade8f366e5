package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for Tink's HmacKey proto (com.google.crypto.tink.proto.HmacKey): version (1), params (2), key value (3). */
public final class HmacKeyProto extends GeneratedMessageLite {
    public int version;
    public HmacParams params;
    public ByteString keyValue;

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new HmacKeyProto());
    }

    public static void setParams(HmacKeyProto key, HmacParams params) {
        key.params = params;
    }

    public static void setKeyValue(HmacKeyProto key, ByteString keyValue) {
        key.keyValue = keyValue;
    }

    @Override
    public GeneratedMessageLite copy() {
        HmacKeyProto copy = new HmacKeyProto();
        copy.version = version;
        copy.params = params;
        copy.keyValue = keyValue;
        return copy;
    }

    @Override
    public void writeTo(ByteArrayOutputStream out) {
        varintField(out, 1, version);
        bytesField(out, 2, params != null ? params.toByteString().toByteArray() : null);
        bytesField(out, 3, keyValue != null ? keyValue.toByteArray() : null);
    }
}
