package unnamed;

/** An unidentified composable under its short name (the locals once beside it are in CompositionLocals). */
public final class vw {
    private vw() {
    }

    /** The composable ComposeInvoker's second kind calls, unidentified; no job reaches it: it does nothing. */
    public static void a(nk1 state, m9 content, ev scope, Composer composer, int changed) {
    }
}
