package unnamed;

/** Stand-in for Tink's HmacParameters: key size, tag size, variant and hash type. */
public final class HmacParameters extends Parameters {
    public final int keySize;
    public final int tagSize;
    public final Object variant;
    public final Object hashType;

    /**
     * Sizes go unchecked here, unlike Tink, whose builder rejects out-of-range ones.
     */
    public HmacParameters(int keySize, int tagSize, Object variant, Object hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
