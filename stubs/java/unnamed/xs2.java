package unnamed;

/** Stand-in for the host ComposeInvoker's third kind reads its item from, unidentified (no job reaches it). */
public final class xs2 {
    public r4 a;
}
