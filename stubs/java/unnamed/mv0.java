package unnamed;

/** Kotlin's require failure under its short name: c throws IllegalArgumentException. */
public final class mv0 {
    private mv0() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
