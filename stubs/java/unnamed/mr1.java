package unnamed;

/** Stand-in for the colours ItemContent passes on, unidentified (no job reaches it). */
public final class mr1 {
    /** The composable ItemContent calls, unidentified; no job reaches it: it does nothing. */
    public static void n(mr1 colors, boolean selected, Action0 callback, Composer composer, int changed) {
    }
}
