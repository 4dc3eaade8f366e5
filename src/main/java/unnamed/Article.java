package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * A content item of the feed, the collection, favourites and history: an article, devlog, artwork
 * or game entry. Image URL and date may be null; the other texts are never null.
 */
public final class Article {
    public final String type;
    public final String title;
    public final String slug;
    public final String excerpt;
    public final String imageUrl;
    public final String date;

    public Article(String type, String title, String slug, String excerpt, String imageUrl, String date) {
        this.type = type;
        this.title = title;
        this.slug = slug;
        this.excerpt = excerpt;
        this.imageUrl = imageUrl;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Article)) {
            return false;
        }
        Article that = (Article) other;
        // Uses plain equals for type, title, slug and excerpt, which the class keeps non-null;
        // imageUrl and date may be null and are compared null-safely.
        return type.equals(that.type) && title.equals(that.title) && slug.equals(that.slug) && excerpt.equals(that.excerpt)
                && Intrinsics.areEqual(imageUrl, that.imageUrl) && Intrinsics.areEqual(date, that.date);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal articles hash alike;
        // Objects.hash accepts a null image URL or date.
        return Objects.hash(type, title, slug, excerpt, imageUrl, date);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        return "Article(type=" + type + ", title=" + title + ", slug=" + slug + ", excerpt=" + excerpt + ", imageUrl="
                + imageUrl + ", date=" + date + ")";
    }
}
