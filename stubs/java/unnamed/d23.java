package unnamed;

/** An unidentified composable under its short name. */
public final class d23 {
    private d23() {
    }

    /** The composable ComposeInvoker's first kind calls, unidentified; no job reaches it: it does nothing. */
    public static void f(Action0 state, k70 content, ev scope, Composer composer, int changed) {
    }
}
