package unnamed;

/** Stand-in for the loading state: done. */
public final class FinishedLoadState extends LoadState {
    public FinishedLoadState(int level) {
        super(level);
    }
}
