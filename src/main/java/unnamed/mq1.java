package unnamed;

/** Small helpers of data classes under their short names: a hashCode step and the end of a toString. */
public final class mq1 {
    private mq1() {
    }

    public static int d(int value, int result, int multiplier) {
        return Helpers.mixInt(value, result, multiplier);
    }

    public static String o(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
