/*
 * Immutable comment record with content, author, heart count and flag, and a list of reply
 * comments, which makes comments form a tree through replies and parentId. The static copy can
 * change only the heart count, the heart flag and the replies. equals, hashCode and toString cover
 * all eight fields and recurse into replies through the List's own methods.
 */
package unnamed;

import java.util.List;

public final class CommunityComment {
    public final CommentAuthor author;
    public final int commentId;
    public final String content;
    public final String createdAt;
    public final boolean heartedByMe;
    public final int heartCount;
    public final List<CommunityComment> replies;
    public final Integer parentId;

    public CommunityComment(int commentId, String content, String createdAt, Integer parentId, CommentAuthor author, int heartCount, boolean heartedByMe, List<CommunityComment> replies) {
        // A null content throws a NullPointerException here. createdAt and parentId may be null.
        content.getClass();
        this.commentId = commentId;
        this.content = content;
        this.createdAt = createdAt;
        this.parentId = parentId;
        this.author = author;
        this.heartCount = heartCount;
        this.heartedByMe = heartedByMe;
        this.replies = replies;
    }

    /**
     * Mask bits 32, 64 and 128 make copy keep the source's heartCount, heartedByMe and replies
     * instead of the arguments. For example, mask 160 (32|128) keeps the source's count and
     * replies but takes heartedByMe from the argument. Id, content, date, parent and author always
     * come from the source.
     */
    public static CommunityComment copy(CommunityComment source, int heartCount, boolean heartedByMe, List replies, int mask) {
        int id = source.commentId;
        String content = source.content;
        String createdAt = source.createdAt;
        Integer parentId = source.parentId;
        CommentAuthor author = source.author;
        if ((mask & 32) != 0) {
            heartCount = source.heartCount;
        }
        if ((mask & 64) != 0) {
            heartedByMe = source.heartedByMe;
        }
        if ((mask & 128) != 0) {
            replies = source.replies;
        }
        source.getClass();
        content.getClass();
        // A null replies argument throws here unless bit 128 replaced it with the source's list.
        replies.getClass();
        return new CommunityComment(id, content, createdAt, parentId, author, heartCount, heartedByMe, replies);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityComment)) {
            return false;
        }
        CommunityComment communityComment = (CommunityComment) obj;
        // author is dereferenced directly, so a null author throws, unlike the null-tolerant
        // checks on content, createdAt and parentId.
        return this.commentId == communityComment.commentId && Equality.areEqual(this.content, communityComment.content) && Equality.areEqual(this.createdAt, communityComment.createdAt) && Equality.areEqual(this.parentId, communityComment.parentId) && this.author.equals(communityComment.author) && this.heartCount == communityComment.heartCount && this.heartedByMe == communityComment.heartedByMe && this.replies.equals(communityComment.replies);
    }

    @Override
    public int hashCode() {
        int idHash = Integer.hashCode(this.commentId);
        int contentMix = HashHelpers.mixString(idHash * 31, 31, this.content);
        String createdAt = this.createdAt;
        // A null createdAt or parentId contributes 0 to the hash.
        int createdMix = (contentMix + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Integer parentId = this.parentId;
        int combined = HashHelpers.mixBoolean(Helpers.mixInt(this.heartCount, (this.author.hashCode() + ((createdMix + (parentId != null ? parentId.hashCode() : 0)) * 31)) * 31, 31), 31, this.heartedByMe);
        return this.replies.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "CommunityComment(id=" + this.commentId + ", content=" + this.content + ", createdAt=" + this.createdAt + ", parentId=" + this.parentId + ", author=" + this.author
                + ", heartCount=" + this.heartCount + ", heartedByMe=" + this.heartedByMe + ", replies=" + this.replies + ")";
    }
}
