package unnamed;

/**
 * Holder whose accessors expose the spec, limit and style; leading and trailing are kept but not
 * returned here.
 */
public final class ResultHolder extends AeadKey {
    public final SecretBytes leading;
    /**
     * May be null.
     */
    public final Integer limit;
    public final AesCtrHmacAeadParameters spec;
    public final SecretBytes trailing;
    public final Bytes style;

    public ResultHolder(AesCtrHmacAeadParameters spec, SecretBytes leading, SecretBytes trailing, Bytes style, Integer limit) {
        this.spec = spec;
        this.leading = leading;
        this.trailing = trailing;
        this.style = style;
        this.limit = limit;
    }

    @Override
    public final Parameters getParameters() {
        return this.spec;
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        return this.limit;
    }

    @Override
    public final Bytes getOutputPrefix() {
        return this.style;
    }
}
