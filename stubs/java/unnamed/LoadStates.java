package unnamed;

/** Stand-in for the initial loading state, before anything is known. */
public final class LoadStates {
    public static final LoadState INITIAL = new LoadState(0);

    private LoadStates() {
    }
}
