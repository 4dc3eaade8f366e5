package unnamed;

/** Compose's FontWeight constants under the name some screens use: emphasis is semi-bold. */
public final class FontStyles {
    public static final FontWeight emphasis = FontWeight.SEMI_BOLD;

    private FontStyles() {
    }
}
