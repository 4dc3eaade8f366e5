package unnamed;

/** Stand-in for protobuf's ByteString; copyFrom copies bytes into one. */
public abstract class ByteString {
    public abstract byte[] toByteArray();

    public static LiteralByteString copyFrom(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new LiteralByteString(copy);
    }
}
