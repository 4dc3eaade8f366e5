package unnamed;

/** toString helpers. */
public final class ToStrings {
    private ToStrings() {
    }

    /** The end of a toString: the last value and the closing text. */
    public static String end(StringBuilder builder, String value, String end) {
        // Appends to the caller's builder. Example: a builder holding "A(x=", with "1" and ")",
        // gives "A(x=1)".
        return builder.append(value).append(end).toString();
    }

    /** Five strings joined, as a toString builds them. */
    public static String concat(String a, String b, String c, String d, String e) {
        // Plain concatenation, so a null argument appears as "null".
        return a + b + c + d + e;
    }
}
