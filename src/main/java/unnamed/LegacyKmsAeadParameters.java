/*
 * Describes AEAD parameters made of a key URI and a variant. Equality and hashing use both values,
 * and an ID is required for every variant except NO_PREFIX.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends AeadParameters {
    public final String keyUri;
    public final LegacyKmsAeadVariant variant;

    public LegacyKmsAeadParameters(String keyUri, LegacyKmsAeadVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Reports true for any variant other than LegacyKmsAeadVariant.NO_PREFIX.
        return this.variant != LegacyKmsAeadVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LegacyKmsAeadParameters)) {
            return false;
        }
        LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters) obj;
        // The key URI is compared with equals on the other object's URI, and the variant is
        // compared by reference.
        return legacyKmsAeadParameters.keyUri.equals(this.keyUri) && legacyKmsAeadParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class object is part of the hash, so the hash differs from one built from the two
        // fields alone.
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    @Override
    public final String toString() {
        String variantName = String.valueOf(this.variant);
        return ToStrings.concat("LegacyKmsAead Parameters (keyUri: ", this.keyUri, ", variant: ", variantName, ")");
    }
}
