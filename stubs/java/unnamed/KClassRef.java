package unnamed;

/** Stand-in for Kotlin's KClass, as view-model factories key on it. */
public final class KClassRef {
    public final Class<?> javaClass;

    public KClassRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassRef && ((KClassRef) other).javaClass == javaClass;
    }

    @Override
    public int hashCode() {
        return javaClass.hashCode();
    }
}
