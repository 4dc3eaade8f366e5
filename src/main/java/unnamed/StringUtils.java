package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers, as the code calls them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The part before the first delimiter, or the whole text without one. */
    public static String substringBefore(String text, char delimiter) {
        // Without the delimiter the whole text comes back. For example, "a,b" with ',' gives "a".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part after the last delimiter, or missing without one. */
    public static String substringAfterLastOr(String text, char delimiter, String missing) {
        // For example, "a.b.c" with '.' gives "c".
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, char character) {
        // The match is case-sensitive, because ignoreCase is false.
        return StringsKt.contains(text, character, false);
    }
}
