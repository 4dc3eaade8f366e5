package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for Tink's HmacKey proto: version (1), params (2), key value (3). */
public final class ue3 extends vz2 {
    public int version;
    public bf3 params;
    public gz2 keyValue;

    public static tz2 y() {
        return new tz2(new ue3());
    }

    public static void x(ue3 key, bf3 params) {
        key.params = params;
    }

    public static void w(ue3 key, gz2 keyValue) {
        key.keyValue = keyValue;
    }

    @Override
    public vz2 copy() {
        ue3 copy = new ue3();
        copy.version = version;
        copy.params = params;
        copy.keyValue = keyValue;
        return copy;
    }

    @Override
    public void writeTo(ByteArrayOutputStream out) {
        varintField(out, 1, version);
        bytesField(out, 2, params != null ? params.a().toByteArray() : null);
        bytesField(out, 3, keyValue != null ? keyValue.toByteArray() : null);
    }
}
