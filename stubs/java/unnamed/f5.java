package unnamed;

/** An unidentified composable under its short name. */
public final class f5 {
    private f5() {
    }

    /** The composable ChipContent calls, unidentified; no job reaches it: it does nothing. */
    public static void h(ch2 content, boolean showBorder, Composer composer, int changed) {
    }
}
