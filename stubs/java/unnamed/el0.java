package unnamed;

/** Compose's FontWeight constants under their short names. */
public final class el0 {
    public static final FontWeight e = FontWeight.SEMI_BOLD;
    public static final FontWeight f = FontWeight.BOLD;

    private el0() {
    }
}
