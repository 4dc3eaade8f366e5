package unnamed;

/** The ComposeUiNode companion under its short name. */
public final class bw {
    public static final bw j = new bw();

    private bw() {
    }
}
