package unnamed;

/** Text helpers: a text cut to a length. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The first max characters of text, or text itself when it is no longer. */
    public static String truncate(int max, String text) {
        // Returns text unchanged when it fits. Example: truncate(3, "braise") is "bra"; a negative
        // max throws.
        return text.length() <= max ? text : text.substring(0, max);
    }
}
