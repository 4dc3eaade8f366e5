package unnamed;

/** Stand-in for the effects ComposeInvoker's third kind remembers over its host, unidentified (no job reaches it): it holds them. */
public final class ws2 {
    public final xs2 host;
    public final Object completion;
    public final int kind;

    public ws2(xs2 host, Object completion, int kind) {
        this.host = host;
        this.completion = completion;
        this.kind = kind;
    }

    /** The effect ComposeInvoker's third kind runs over its item, unidentified; no job reaches it: it does nothing. */
    public static void n(Action2 block, Composer composer, r4 item) {
    }
}
