package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for Tink's HmacKeyFormat proto: params (1), key size (2), version (3). */
public final class ye3 extends vz2 {
    public bf3 params;
    public int keySize;
    public int version;

    public static tz2 y() {
        return new tz2(new ye3());
    }

    public static void w(ye3 format, bf3 params) {
        format.params = params;
    }

    public static void v(ye3 format, int keySize) {
        format.keySize = keySize;
    }

    @Override
    public vz2 copy() {
        ye3 copy = new ye3();
        copy.params = params;
        copy.keySize = keySize;
        copy.version = version;
        return copy;
    }

    @Override
    public void writeTo(ByteArrayOutputStream out) {
        bytesField(out, 1, params != null ? params.a().toByteArray() : null);
        varintField(out, 2, keySize);
        varintField(out, 3, version);
    }
}
