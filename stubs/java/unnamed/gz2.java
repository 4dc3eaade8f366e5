package unnamed;

/** Stand-in for protobuf's ByteString; f copies bytes into one. */
public abstract class gz2 {
    public abstract byte[] toByteArray();

    public static jz2 f(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new jz2(copy);
    }
}
