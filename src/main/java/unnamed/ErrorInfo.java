package unnamed;

/**
 * The item the resonance section is about, as RatingViewModel holds it: key (the article's slug,
 * under which the server counts hearts), label (its title), detail (its kind), text (its summary)
 * and tag (its date, may be null).
 */
public final class ErrorInfo {
    public final String key;
    public final String label;
    public final String detail;
    public final String text;
    public final String tag;

    public ErrorInfo(String key, String label, String detail, String text, String tag) {
        this.key = key;
        this.label = label;
        this.detail = detail;
        this.text = text;
        this.tag = tag;
    }

    /** The resonance item of a content item. */
    public static ErrorInfo of(Article article) {
        // All five parameters are Strings, so a swapped argument still compiles. date may be null.
        return new ErrorInfo(article.slug, article.title, article.type, article.excerpt, article.date);
    }
}
