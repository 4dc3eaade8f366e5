package unnamed;

/**
 * Holder whose accessors expose the spec, limit and style; leading and trailing are kept but not
 * returned here.
 */
public final class ResultHolder extends u33 {
    public final fp0 leading;
    /**
     * May be null.
     */
    public final Integer limit;
    public final d43 spec;
    public final fp0 trailing;
    public final ww2 style;

    public ResultHolder(d43 spec, fp0 leading, fp0 trailing, ww2 style, Integer limit) {
        this.spec = spec;
        this.leading = leading;
        this.trailing = trailing;
        this.style = style;
        this.limit = limit;
    }

    @Override
    public final a33 w() {
        return this.spec;
    }

    @Override
    public final Integer y() {
        return this.limit;
    }

    @Override
    public final ww2 z() {
        return this.style;
    }
}
