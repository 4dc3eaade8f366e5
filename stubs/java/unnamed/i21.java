package unnamed;

/** Compose's sp under its short name. */
public final class i21 {
    private i21() {
    }

    public static long y(int value) {
        return TextUnits.sp(value);
    }
}
