package unnamed;

/** Compose UI's LocalWindowInfo (u) and the magnifier switch (x) under their short names. */
public final class vw {
    public static final LocalKey u = new LocalKey("LocalWindowInfo", new i41());
    public static final LocalKey x = new LocalKey("LocalTextMagnifierEnabled", Boolean.FALSE);

    private vw() {
    }

    /** Compose UI's LocalLayoutDirection. */
    public static final LocalKey n = new LocalKey("LocalLayoutDirection", r01.Ltr);

    /** The composable ComposeInvoker's second kind calls, unidentified; no job reaches it: it does nothing. */
    public static void a(nk1 state, m9 content, ev scope, ho0 composer, int changed) {
    }
}
