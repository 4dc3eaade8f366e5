package unnamed;

/** Stand-in for a value ComposeInvoker passes on, unidentified (no job reaches it). */
public final class r4 {
}
