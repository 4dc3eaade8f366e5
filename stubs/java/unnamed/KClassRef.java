package unnamed;

/** Stand-in for Kotlin's KClass, as view-model factories key on it. */
public final class KClassRef {
    public final Class<?> javaClass;

    public KClassRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    /** The class's name, as error messages give it. */
    public String typeName() {
        return javaClass.getName();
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
