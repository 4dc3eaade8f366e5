package unnamed;

/** Kotlin's throw helpers as R8 left them: no such element, a null dereference. */
public final class ThrowSupport {
    private ThrowSupport() {
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }
}
