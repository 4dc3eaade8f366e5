package unnamed;

/** Stand-in for Tink's SecretBytes: the secret key bytes, kept as Bytes. */
public final class SecretBytes {
    public final Bytes bytes;

    public SecretBytes(Bytes bytes) {
        this.bytes = bytes;
    }
}
