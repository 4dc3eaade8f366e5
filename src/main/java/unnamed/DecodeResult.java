/*
 * Pairs a decoded image with a flag saying whether it was sampled. Equality, hashing and the
 * string form all use both fields.
 */
package unnamed;

public final class DecodeResult {
    public final ImageValue image;
    public final boolean isSampled;

    public DecodeResult(ImageValue image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DecodeResult)) {
            return false;
        }
        DecodeResult decodeResult = (DecodeResult)object;
        // Equality calls image.equals, so image must not be null on this object.
        if (!this.image.equals(decodeResult.image)) {
            return false;
        }
        return this.isSampled == decodeResult.isSampled;
    }

    @Override
    public final int hashCode() {
        int n = this.image.hashCode();
        // Combines the two field hashes with the usual 31 multiplier.
        return n * 31 + Boolean.hashCode(this.isSampled);
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }
}
