/*
 * An immutable value of three strings, with equality, hashing and text built from all three
 * fields.
 */
package unnamed;

/** The author of a comment: id, shown name and avatar. */
public final class CommentAuthor {
    public final String id;
    public final String displayName;
    public final String avatarUrl;

    public CommentAuthor(String id, String displayName, String avatarUrl) {
        this.id = id;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test is false for null, so equals(null) returns false.
        if (!(other instanceof CommentAuthor)) {
            return false;
        }
        CommentAuthor that = (CommentAuthor) other;
        return Equality.areEqual(id, that.id) && Equality.areEqual(displayName, that.displayName) && Equality.areEqual(avatarUrl, that.avatarUrl);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes null fields as 0, so authors that compare equal also hash alike even
        // when a name or avatar is missing.
        return java.util.Objects.hash(id, displayName, avatarUrl);
    }

    @Override
    public String toString() {
        return "CommentAuthor(id=" + id + ", displayName=" + displayName + ", avatarUrl=" + avatarUrl + ")";
    }
}
