package unnamed;

/**
 * Holder whose accessors expose the parameters, id requirement and output prefix; the AES and HMAC
 * key bytes are kept but not returned here.
 */
public final class AesCtrHmacAeadKey extends AeadKey {
    public final SecretBytes aesKeyBytes;
    /**
     * May be null.
     */
    public final Integer idRequirement;
    public final AesCtrHmacAeadParameters parameters;
    public final SecretBytes hmacKeyBytes;
    public final Bytes outputPrefix;

    /**
     * Keeps each reference as given; nothing here ties outputPrefix to idRequirement, so callers
     * pass a matching pair.
     */
    public AesCtrHmacAeadKey(AesCtrHmacAeadParameters parameters, SecretBytes aesKeyBytes, SecretBytes hmacKeyBytes, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public final Parameters getParameters() {
        return this.parameters;
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        // Null when the key carries no id requirement; returned exactly as stored.
        return this.idRequirement;
    }

    @Override
    public final Bytes getOutputPrefix() {
        return this.outputPrefix;
    }
}
