package unnamed;

/** Stand-in for the composable block ComposeInvoker's third kind runs on its item, unidentified (no job reaches it). */
public interface fw {
    void a(r4 item, ev scope, Composer composer, int changed);
}
