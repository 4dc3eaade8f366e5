package unnamed;

/** Stand-in for the flags object StartGate reads once when it starts. */
public final class StartFlags {
    public static final StartFlags INSTANCE = new StartFlags();

    private StartFlags() {
    }
}
