package unnamed;

/** Compose's sp(Int) under the name some screens use. */
public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
