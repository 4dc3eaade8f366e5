package unnamed;

/** toString helpers, and a node's key and attach step (v). */
public final class ToStrings {
    private ToStrings() {
    }

    /** The end of a toString: the last value and the closing text. */
    public static String end(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static void v(int hash, Composer composer, NodeSetter setHash, Composer attachComposer, NodeCallback attach) {
        ContentToCommunityModule.setHashAndAttach(hash, (Composer) composer, setHash, (Composer) attachComposer, attach);
    }

    /** Five strings joined, as a toString builds them. */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
