package unnamed;

/** Stand-in for Tink's proto HashType. */
public enum HashType {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224
}
