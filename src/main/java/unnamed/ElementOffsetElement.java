/*
 * Carries an OffsetConfig into an OffsetNode. create builds a fresh node holding the config, and
 * update swaps the config on an existing node in place. Equality compares the whole config, but
 * the hash uses only its amount, so elements that differ elsewhere share a hash yet stay unequal.
 */
package unnamed;

public final class ElementOffsetElement extends ModifierElement {
    public final OffsetConfig config;

    public ElementOffsetElement(OffsetConfig config) {
        this.config = config;
    }

    @Override
    public final ModifierNode create() {
        OffsetNode node = new OffsetNode();
        node.config = this.config;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((OffsetNode) node).config = this.config;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.config.amount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ElementOffsetElement elementOffsetElement = other instanceof ElementOffsetElement ? (ElementOffsetElement) other : null;
        if (elementOffsetElement == null) {
            return false;
        }
        return this.config.equals(elementOffsetElement.config);
    }
}
