package unnamed;

/** Stand-in for protobuf's LiteralByteString: a ByteString over its own array. */
public final class jz2 extends gz2 {
    private final byte[] bytes;

    public jz2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
