package unnamed;

/** Kotlin's throw helpers as R8 left them: f() no such element, s() a null dereference. */
public final class wh0 {
    private wh0() {
    }

    public static void f() {
        throw new java.util.NoSuchElementException();
    }

    public static void s() {
        throw new NullPointerException();
    }
}
