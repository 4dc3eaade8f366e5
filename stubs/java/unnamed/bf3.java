package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for Tink's HmacParams proto: hash (1) and tag size (2). */
public final class bf3 extends vz2 {
    public ve3 hash = ve3.UNKNOWN_HASH;
    public int tagSize;

    public static tz2 x() {
        return new tz2(new bf3());
    }

    public static void u(bf3 params, int tagSize) {
        params.tagSize = tagSize;
    }

    public static void v(bf3 params, ve3 hash) {
        params.hash = hash;
    }

    @Override
    public vz2 copy() {
        bf3 copy = new bf3();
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
