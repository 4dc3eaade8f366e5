package unnamed;

/** Stand-in for Compose UI's LocalView under its short name. */
public final class g5 {
    public static final LocalKey f = new LocalKey("LocalView", null);

    private g5() {
    }
}
