package unnamed;

/** Kotlin's CharSequence.isBlank under its short name. */
public final class wb2 {
    private wb2() {
    }

    public static boolean R(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
