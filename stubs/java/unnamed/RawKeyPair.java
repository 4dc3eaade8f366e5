package unnamed;

/** Stand-in for Tink's X25519 KeyPair: raw private and public key bytes. */
public final class RawKeyPair {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public RawKeyPair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
