package unnamed;

/** Stand-in for Tink's HmacKey: its parameters, key bytes and id requirement. */
public final class HmacKey extends TinkKey {
    public final HmacParameters parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    /**
     * Unlike Tink, key size and id requirement go unchecked here.
     */
    public HmacKey(HmacParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
