package unnamed;

/** Small helpers under their short names: a hashCode step, the end of a toString, a node's key and attach step. */
public final class mq1 {
    private mq1() {
    }

    public static int d(int value, int result, int multiplier) {
        return Helpers.mixInt(value, result, multiplier);
    }

    public static String o(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static void v(int hash, ho0 composer, fa setHash, ho0 attachComposer, k4 attach) {
        ContentToCommunityModule.setHashAndAttach(hash, (Composer) composer, setHash, (Composer) attachComposer, attach);
    }

    /** Five strings joined, as a toString builds them. */
    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
