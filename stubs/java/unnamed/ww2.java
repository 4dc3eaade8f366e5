package unnamed;

import java.util.Arrays;

/** Stand-in for Tink's Bytes: an immutable byte sequence; b() is a copy of it. */
public final class ww2 {
    private final byte[] data;

    public ww2(byte[] data) {
        this.data = data.clone();
    }

    public byte[] b() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ww2 && Arrays.equals(((ww2) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
