/*
 * Value wrapper around one Payload response. Equality, hash and string form all come from that
 * single field, which may be null.
 */
package unnamed;

public final class WriteResult {
    public final Payload response;

    public WriteResult(Payload response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types.
        if (obj instanceof WriteResult) {
            Payload otherResponse = ((WriteResult) obj).response;
            return Helpers.same(this.response, otherResponse);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Payload p = this.response;
        // A null response hashes to 0.
        return p != null ? p.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }
}
