package unnamed;

/** Stand-in for protobuf's LiteralByteString: a ByteString over its own array. */
public final class LiteralByteString extends ByteString {
    private final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
