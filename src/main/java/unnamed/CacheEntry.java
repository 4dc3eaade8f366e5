/*
 * Holds an image value, its metadata map and an expiry time, each assigned once in the constructor
 * and never reassigned.
 */
package unnamed;

import java.util.Map;

public final class CacheEntry {
    public final ImageValue source;
    public final Map metadata;
    public final long expiresAt;

    public CacheEntry(ImageValue source, Map metadata, long expiresAt) {
        this.source = source;
        this.metadata = metadata;
        this.expiresAt = expiresAt;
    }
}
