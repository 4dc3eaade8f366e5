package unnamed;

/** The end of a data class's toString. */
public final class mq1 {
    private mq1() {
    }

    public static String o(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
