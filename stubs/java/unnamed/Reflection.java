package unnamed;

/** Stand-in for Kotlin's Reflection.getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    public static KClassRef kotlinClass(Class<?> javaClass) {
        return new KClassRef(javaClass);
    }
}
