package unnamed;

/** Stand-in for Tink's SecretBytes: the secret key bytes (a), kept as Bytes. */
public final class SecretBytes {
    public final ww2 a;

    public SecretBytes(ww2 bytes) {
        this.a = bytes;
    }
}
